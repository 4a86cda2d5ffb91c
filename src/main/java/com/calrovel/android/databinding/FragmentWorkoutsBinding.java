/*
 * Gives typed access to the workouts list layout: a ConstraintLayout root holding a RecyclerView
 * and a header LinearLayoutCompat. Both inflate overloads reach the three-argument version, which
 * hands the unattached root to bind. bind resolves both children by ID and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovel.android.R;

public final class FragmentWorkoutsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat workoutHeaderLayout;

  private FragmentWorkoutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayoutCompat workoutHeaderLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.workoutHeaderLayout = workoutHeaderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root itself. The
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_workouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the message after the block names whichever child was
    // absent. recyclerView is checked before workoutHeaderLayout.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.workoutHeaderLayout;
      LinearLayoutCompat workoutHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (workoutHeaderLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, the type getRoot returns, so a layout with a
      // different root type fails here.
      return new FragmentWorkoutsBinding((ConstraintLayout) rootView, recyclerView,
          workoutHeaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
