/*
 * Builds a typed handle on the fragment_follow_tracks layout, holding an empty view, a
 * swipe-refresh container and the tracks list. inflate expands the layout and forwards the root to
 * bind. bind resolves all three children before the private constructor runs. Every field is
 * therefore set once construction succeeds, and an absent child ends in an exception rather than a
 * binding.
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
import com.calrovel.android.view.custom.EmptyView;

public final class FragmentFollowTracksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tracksRecyclerView;

  private FragmentFollowTracksBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView tracksRecyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.tracksRecyclerView = tracksRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowTracksBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attach false: no container layout params, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the return value, which bind needs.
    // Attaching is done separately, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_follow_tracks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowTracksBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Because id is set before each check, the ID in the error is always the one that failed. If
    // refreshLayout is missing, the message ends with ":id/refreshLayout" and tracksRecyclerView
    // is never searched.
    missingId: {
      id = R.id.emptyView;
      // Searches below the root only; a null result means no descendant carries the ID.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tracksRecyclerView;
      RecyclerView tracksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tracksRecyclerView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root class throws ClassCastException.
      return new FragmentFollowTracksBinding((ConstraintLayout) rootView, emptyView, refreshLayout,
          tracksRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
