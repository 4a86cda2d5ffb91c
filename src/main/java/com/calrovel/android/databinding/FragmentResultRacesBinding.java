/*
 * Binds the fragment_result_races layout, exposing a progressContainer ConstraintLayout and a
 * races RecyclerView as typed final fields. inflate builds the view tree detached, attaches it
 * only when asked, and calls bind. bind resolves both children by ID and throws if either is
 * absent. The root is reachable through getRoot.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovel.android.R;

public final class FragmentResultRacesBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can narrow the View return type declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final RecyclerView racesRecyclerView;

  private FragmentResultRacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout progressContainer, @NonNull RecyclerView racesRecyclerView) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
    this.racesRecyclerView = racesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultRacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultRacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the result is the layout root even when a parent is
    // given; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_result_races, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultRacesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.progressContainer;
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.racesRecyclerView;
      RecyclerView racesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (racesRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout, even
      // though both lookups succeeded.
      return new FragmentResultRacesBinding((ConstraintLayout) rootView, progressContainer,
          racesRecyclerView);
    }
    // progressContainer is checked first, so if both views are missing the message names
    // progressContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
