/*
 * Inflates or wraps the search-tracks layout, a LinearLayoutCompat root whose descendants include
 * a SwipeRefreshLayout, a RecyclerView and a Material TabLayout, and exposes them as final fields.
 * The one-argument inflate delegates with no parent. The three-argument one inflates detached,
 * optionally adds the root to parent, then hands it to bind. bind resolves refreshLayout,
 * tracksRecyclerView and tracksTabLayout in that order and constructs the binding only once all
 * three are found.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.calrovel.android.R;

public final class FragmentSearchTracksBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tracksRecyclerView;

  @NonNull
  public final TabLayout tracksTabLayout;

  private FragmentSearchTracksBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView tracksRecyclerView,
      @NonNull TabLayout tracksTabLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tracksRecyclerView = tracksRecyclerView;
    this.tracksTabLayout = tracksTabLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTracksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a non-null parent gives the root the parent's layout parameters without
    // adding it. The add happens only in the next step and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_tracks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTracksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run top to bottom, so the reported id is the earliest absent one. With
    // tracksRecyclerView and tracksTabLayout both missing, id ends as tracksRecyclerView.
    missingId: {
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

      id = R.id.tracksTabLayout;
      TabLayout tracksTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tracksTabLayout == null) {
        break missingId;
      }

      return new FragmentSearchTracksBinding((LinearLayoutCompat) rootView, refreshLayout,
          tracksRecyclerView, tracksTabLayout);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
