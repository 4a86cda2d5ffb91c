/*
 * Binds the fragment_entry_races layout to typed fields. inflate builds the view tree and hands
 * the root to bind. bind looks up the four required children by ID and passes them, with the root,
 * to the private constructor. Callers then read the public final fields, or call getRoot to attach
 * or return the tree. bind never returns a partial binding: a missing child, or a root that is not
 * a ConstraintLayout, makes it throw.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovel.android.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class FragmentEntryRacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fullScreenContainerLayout;

  @NonNull
  public final YouTubePlayerView liveVideoView;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final RecyclerView racesRecyclerView;

  private FragmentEntryRacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fullScreenContainerLayout, @NonNull YouTubePlayerView liveVideoView,
      @NonNull ConstraintLayout progressContainer, @NonNull RecyclerView racesRecyclerView) {
    this.rootView = rootView;
    this.fullScreenContainerLayout = fullScreenContainerLayout;
    this.liveVideoView = liveVideoView;
    this.progressContainer = progressContainer;
    this.racesRecyclerView = racesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntryRacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntryRacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params from the root's attributes. Attach is
    // always false, because inflating with attach true returns the parent instead of the layout
    // root that bind must cast. A true attachToParent needs a non-null parent, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.fragment_entry_races, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntryRacesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that was not
    // found. For example, if only liveVideoView is absent, id equals R.id.liveVideoView and the
    // message names that entry.
    missingId: {
      id = R.id.fullScreenContainerLayout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // on no match.
      FrameLayout fullScreenContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenContainerLayout == null) {
        break missingId;
      }

      id = R.id.liveVideoView;
      YouTubePlayerView liveVideoView = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoView == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.racesRecyclerView;
      RecyclerView racesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (racesRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new FragmentEntryRacesBinding((ConstraintLayout) rootView, fullScreenContainerLayout,
          liveVideoView, progressContainer, racesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
