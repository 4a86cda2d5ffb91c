/*
 * Binds the fragment_search layout, exposing an EmptyView, a RecyclerView, a SwipeRefreshLayout
 * and a CustomTabLayout as typed final fields. Both inflate overloads end in bind. bind looks up
 * the four children in a fixed order and returns a binding only when all are present; otherwise it
 * throws, naming the first one missing. bind can also wrap a tree created by other means, as long
 * as its root is a ConstraintLayout.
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
import com.calrovel.android.view.custom.CustomTabLayout;
import com.calrovel.android.view.custom.EmptyView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final SwipeRefreshLayout searchRefreshLayout;

  @NonNull
  public final CustomTabLayout searchTabLayout;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyView emptyView,
      @NonNull RecyclerView searchRecyclerView, @NonNull SwipeRefreshLayout searchRefreshLayout,
      @NonNull CustomTabLayout searchTabLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.searchRecyclerView = searchRecyclerView;
    this.searchRefreshLayout = searchRefreshLayout;
    this.searchTabLayout = searchTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root; with true it would return parent, and
    // bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchRefreshLayout;
      SwipeRefreshLayout searchRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchRefreshLayout == null) {
        break missingId;
      }

      id = R.id.searchTabLayout;
      // findChildViewById is generic, so if searchTabLayout's ID resolves to a view of another
      // class, the assignment throws ClassCastException rather than breaking out.
      CustomTabLayout searchTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTabLayout == null) {
        break missingId;
      }

      return new FragmentSearchBinding((ConstraintLayout) rootView, emptyView, searchRecyclerView,
          searchRefreshLayout, searchTabLayout);
    }
    // Example: with emptyView and searchRecyclerView present but searchRefreshLayout absent, id is
    // R.id.searchRefreshLayout and searchTabLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
