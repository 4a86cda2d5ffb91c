/*
 * Binds the fragment_search_horses layout, exposing an EmptyView, a horses RecyclerView and a
 * SwipeRefreshLayout as typed final fields. inflate produces the detached tree, adds it to parent
 * when attachToParent is true, and calls bind. bind resolves the three children in order and
 * throws on the first absent one. The binding stores nothing besides these references and the
 * root.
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

public final class FragmentSearchHorsesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView horsesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentSearchHorsesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RecyclerView horsesRecyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.horsesRecyclerView = horsesRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHorsesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so only the layout file's params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHorsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root that bind casts; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_search_horses, parent, false);
    // Throws NullPointerException when attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHorsesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.horsesRecyclerView;
      RecyclerView horsesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horsesRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root other than ConstraintLayout makes this cast throw ClassCastException after every
      // lookup has succeeded.
      return new FragmentSearchHorsesBinding((ConstraintLayout) rootView, emptyView,
          horsesRecyclerView, refreshLayout);
    }
    // id holds the ID whose lookup failed; for example, if only refreshLayout is missing, the
    // message carries R.id.refreshLayout's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
