/*
 * Holds typed references to a ConstraintLayout-rooted layout's list, its progress container and
 * its pull-to-refresh container. Callers get a binding from an inflate overload or by passing an
 * existing tree to bind. bind does all id lookups once, in a fixed order, and stores the found
 * views in final fields.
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

public final class FragmentBuyPastPerformancesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ppsRecyclerView;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentBuyPastPerformancesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ppsRecyclerView, @NonNull ConstraintLayout progressContainer,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ppsRecyclerView = ppsRecyclerView;
    this.progressContainer = progressContainer;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyPastPerformancesBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: the root is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyPastPerformancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false yields layout params suited to the parent while returning the
    // inflated view. attachToParent then adds it manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_buy_past_performances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyPastPerformancesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ppsRecyclerView;
      // Lookups run in the order ppsRecyclerView, progressContainer, refreshLayout. The first null
      // ends the chain and leaves id on that view.
      RecyclerView ppsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ppsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentBuyPastPerformancesBinding((ConstraintLayout) rootView, ppsRecyclerView,
          progressContainer, refreshLayout);
    }
    // Example: with the list and the progress container present but refreshLayout absent, id still
    // holds R.id.refreshLayout and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
