/*
 * Holds typed references to a layout's custom header and detail views, its scroll container and a
 * progress container, all under a ConstraintLayout root. The inflate overloads create the tree and
 * hand it to bind. bind searches for each child by id in a fixed order and builds the binding only
 * when all four exist. Otherwise it throws, naming the first absent one.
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
import com.calrovel.android.view.custom.EntryRaceDetailView;
import com.calrovel.android.view.custom.RaceHeaderView;

public final class FragmentEntryRaceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * In bind the lookup result is cast to EntryRaceDetailView on assignment. A different view class
   * at this id throws ClassCastException rather than returning null.
   */
  @NonNull
  public final EntryRaceDetailView detailView;

  @NonNull
  public final RaceHeaderView headerView;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final ConstraintLayout progressContainer;

  private FragmentEntryRaceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EntryRaceDetailView detailView, @NonNull RaceHeaderView headerView,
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
  public static FragmentEntryRaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntryRaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Attaching is done by
    // addView below, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_entry_race_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntryRaceDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.detailView;
      EntryRaceDetailView detailView = ViewBindings.findChildViewById(rootView, id);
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

      // All four children found. The root cast requires a ConstraintLayout.
      return new FragmentEntryRaceDetailBinding((ConstraintLayout) rootView, detailView, headerView,
          mainScrollView, progressContainer);
    }
    // If only mainScrollView is missing, id stays at R.id.mainScrollView, progressContainer is
    // never searched, and the message names mainScrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
