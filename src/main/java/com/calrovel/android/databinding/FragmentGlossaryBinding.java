/*
 * Maps the fragment_glossary layout to two typed fields, the glossary list and its swipe-refresh
 * container, under a ConstraintLayout root. inflate expands the layout and hands the root to bind.
 * bind finds both children by ID and only then builds the instance through the private
 * constructor. If either child is missing, bind throws instead of returning a binding.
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

public final class FragmentGlossaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView glossaryRecyclerView;

  @NonNull
  public final SwipeRefreshLayout glossaryRefreshLayout;

  private FragmentGlossaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView glossaryRecyclerView,
      @NonNull SwipeRefreshLayout glossaryRefreshLayout) {
    this.rootView = rootView;
    this.glossaryRecyclerView = glossaryRecyclerView;
    this.glossaryRefreshLayout = glossaryRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlossaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlossaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the layout root as the result; with true, inflate would return
    // the parent, breaking bind's cast. A true attachToParent must come with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_glossary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlossaryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id tracks the current lookup, so after a break the exception names that child. If
    // glossaryRecyclerView is missing, glossaryRefreshLayout is never looked up.
    missingId: {
      id = R.id.glossaryRecyclerView;
      RecyclerView glossaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (glossaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.glossaryRefreshLayout;
      SwipeRefreshLayout glossaryRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (glossaryRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentGlossaryBinding((ConstraintLayout) rootView, glossaryRecyclerView,
          glossaryRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
