/*
 * Binds the fragment_replay_videos layout so callers get its video list and its refresh container
 * as typed final fields. inflate produces the detached tree, attaches it on request, and calls
 * bind. bind looks up both children and throws, naming the first one that is missing. getRoot
 * returns the ConstraintLayout root.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovel.android.R;

public final class FragmentReplayVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView videosRecyclerView;

  @NonNull
  public final SwipeRefreshLayout videosRefreshLayout;

  private FragmentReplayVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView videosRecyclerView,
      @NonNull SwipeRefreshLayout videosRefreshLayout) {
    this.rootView = rootView;
    this.videosRecyclerView = videosRecyclerView;
    this.videosRefreshLayout = videosRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplayVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps only the layout params defined in the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplayVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value equal to the layout root; with true the inflater would
    // hand back parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.fragment_replay_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplayVideosBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.videosRecyclerView;
      RecyclerView videosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videosRecyclerView == null) {
        break missingId;
      }

      // Reached only after videosRecyclerView was found; if this lookup fails, id already points
      // at R.id.videosRefreshLayout for the message.
      id = R.id.videosRefreshLayout;
      SwipeRefreshLayout videosRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (videosRefreshLayout == null) {
        break missingId;
      }

      // All references are final, so the binding cannot be repointed after this; a root other than
      // ConstraintLayout throws ClassCastException.
      return new FragmentReplayVideosBinding((ConstraintLayout) rootView, videosRecyclerView,
          videosRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
