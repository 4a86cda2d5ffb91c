/*
 * Binds the fragment_result_race_detail layout, exposing a RaceHeaderView, a ResultRaceDetailView,
 * a NestedScrollView and a ConstraintLayout named progressContainer as typed final fields. inflate
 * builds the tree without attaching it, adds it to a parent if asked, and passes the root to bind.
 * bind checks the four IDs in declaration order. It either returns a binding holding all of them
 * or throws, naming the first absent one.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovel.android.R;
import com.calrovel.android.view.custom.RaceHeaderView;
import com.calrovel.android.view.custom.ResultRaceDetailView;

public final class FragmentResultRaceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ResultRaceDetailView detailView;

  @NonNull
  public final RaceHeaderView headerView;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final ConstraintLayout progressContainer;

  private FragmentResultRaceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ResultRaceDetailView detailView, @NonNull RaceHeaderView headerView,
      @NonNull NestedScrollView mainScrollView, @NonNull ConstraintLayout progressContainer) {
    this.rootView = rootView;
    this.detailView = detailView;
    this.headerView = headerView;
    this.mainScrollView = mainScrollView;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultRaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultRaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attaching here would make the
    // inflater return parent and break the cast in bind.
    View root = inflater.inflate(R.layout.fragment_result_race_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultRaceDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.detailView;
      // findChildViewById is generic, so a view with this ID but of a different class fails with
      // ClassCastException at this assignment rather than reaching the break.
      ResultRaceDetailView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.headerView;
      RaceHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      return new FragmentResultRaceDetailBinding((ConstraintLayout) rootView, detailView,
          headerView, mainScrollView, progressContainer);
    }
    // Example: if headerView is missing, detailView was already found and id equals
    // R.id.headerView, so the message reports headerView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
