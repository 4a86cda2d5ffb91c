/*
 * Gives typed access to the fragment_follow_racers layout: an empty view, the racers list and a
 * swipe-refresh container under a ConstraintLayout root. inflate creates the tree and passes the
 * root to bind. bind resolves each child by ID and then calls the private constructor, so no field
 * is left null. On the first missing child it throws a NullPointerException with that child's
 * resource name.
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

public final class FragmentFollowRacersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView racersRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentFollowRacersBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RecyclerView racersRecyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.racersRecyclerView = racersRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowRacersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowRacersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the layout root, not the parent, is returned for bind to cast. A
    // caller asking to attach must supply a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_follow_racers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowRacersBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Each lookup sets id first, so the failure message names exactly the child that was missing.
    // For example, if emptyView is found but racersRecyclerView is not, the later refreshLayout
    // check never runs.
    missingId: {
      id = R.id.emptyView;
      // findChildViewById looks through the root's descendants and yields null when none has the
      // ID.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.racersRecyclerView;
      RecyclerView racersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (racersRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentFollowRacersBinding((ConstraintLayout) rootView, emptyView,
          racersRecyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
