/*
 * Inflates or wraps the search-racers layout and holds typed references to its ConstraintLayout
 * root, an EmptyView, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. The references are final and set once in the private
 * constructor, which only bind calls with non-null views, so a binding holds all three views or is
 * not created.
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

public final class FragmentSearchRacersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView racersRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentSearchRacersBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSearchRacersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRacersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches by itself: parent, when given, only supplies layout
    // parameters. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_search_racers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRacersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every break leaves id set to the id just tried, so id is assigned on each path that reaches
    // the name lookup below. For example, if both emptyView and refreshLayout are absent, the
    // message names emptyView.
    missingId: {
      id = R.id.emptyView;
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

      // The cast runs only after all three lookups succeed, so a root of another type raises
      // ClassCastException rather than the missing-view error.
      return new FragmentSearchRacersBinding((ConstraintLayout) rootView, emptyView,
          racersRecyclerView, refreshLayout);
    }
    // getResourceName gives the "package:type/entry" form, e.g.
    // "com.calrovel.android:id/emptyView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
