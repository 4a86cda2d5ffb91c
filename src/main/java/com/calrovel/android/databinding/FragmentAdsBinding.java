/*
 * Holds typed references to the ads layout's list, its pull-to-refresh container and its
 * empty-state view, all under a ConstraintLayout root. Both inflate overloads lead into bind. bind
 * looks up each child by id once and stores it in a final field, so callers reach the views
 * without further searches.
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

public final class FragmentAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout adsRefreshLayout;

  @NonNull
  public final EmptyView emptyView;

  private FragmentAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView adsRecyclerView, @NonNull SwipeRefreshLayout adsRefreshLayout,
      @NonNull EmptyView emptyView) {
    this.rootView = rootView;
    this.adsRecyclerView = adsRecyclerView;
    this.adsRefreshLayout = adsRefreshLayout;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type and
    // still return the inflated view rather than the parent. Attaching happens below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adsRecyclerView;
      RecyclerView adsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adsRecyclerView == null) {
        break missingId;
      }

      id = R.id.adsRefreshLayout;
      SwipeRefreshLayout adsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsRefreshLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentAdsBinding((ConstraintLayout) rootView, adsRecyclerView, adsRefreshLayout,
          emptyView);
    }
    // Reached only through a break, with id holding the first absent view. If the list exists but
    // adsRefreshLayout does not, the message names adsRefreshLayout and emptyView is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
