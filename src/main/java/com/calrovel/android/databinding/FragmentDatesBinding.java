/*
 * Holds typed references to a dates list and its pull-to-refresh container under a
 * ConstraintLayout root. Both inflate overloads route through bind. bind resolves the two children
 * by id and fails fast with the name of the first one it cannot find.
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

public final class FragmentDatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView datesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout datesRefreshLayout;

  private FragmentDatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView datesRecyclerView, @NonNull SwipeRefreshLayout datesRefreshLayout) {
    this.rootView = rootView;
    this.datesRecyclerView = datesRecyclerView;
    this.datesRefreshLayout = datesRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false gives parent-appropriate layout params while returning the inflated
    // view. The manual addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.datesRecyclerView;
      RecyclerView datesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (datesRecyclerView == null) {
        break missingId;
      }

      id = R.id.datesRefreshLayout;
      SwipeRefreshLayout datesRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (datesRefreshLayout == null) {
        break missingId;
      }

      // Both children found. The cast requires a ConstraintLayout root.
      return new FragmentDatesBinding((ConstraintLayout) rootView, datesRecyclerView,
          datesRefreshLayout);
    }
    // With datesRecyclerView present but datesRefreshLayout absent, id ends as
    // R.id.datesRefreshLayout and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
