/*
 * Holds typed references to a layout's pull-to-refresh container and its tracks list beneath a
 * ConstraintLayout root. The inflate overloads build the view tree and pass it to bind. bind
 * resolves both children by id before constructing anything, so a missing child ends in an
 * exception rather than a half-filled binding.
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

public final class FragmentBuyPastPerformanceTracksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tracksRecyclerView;

  private FragmentBuyPastPerformanceTracksBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView tracksRecyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tracksRecyclerView = tracksRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyPastPerformanceTracksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyPastPerformanceTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params. The view is added by hand below, so the
    // returned root is the layout itself. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_buy_past_performance_tracks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyPastPerformanceTracksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // refreshLayout is checked first, so if both children are absent the error names
      // refreshLayout.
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

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentBuyPastPerformanceTracksBinding((ConstraintLayout) rootView, refreshLayout,
          tracksRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
