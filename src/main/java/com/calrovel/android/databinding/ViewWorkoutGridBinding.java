/*
 * Looks up the eight text views of the workout grid layout by id and keeps them as final fields.
 * inflate adds the layout's children to the given parent and binds against that parent, which
 * becomes rootView. bind checks the ids in a fixed order and throws a NullPointerException naming
 * the first id it cannot find; otherwise it builds the binding with all eight views.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovel.android.R;

/**
 * Typed references to the views of view_workout_grid, a merge layout inflated into WorkoutGridView.
 */
public final class ViewWorkoutGridBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView conditionTextView;

  @NonNull
  public final AppCompatTextView displayNameTextView;

  @NonNull
  public final AppCompatTextView distanceTextView;

  @NonNull
  public final AppCompatTextView notesTextView;

  @NonNull
  public final AppCompatTextView rankingTextView;

  @NonNull
  public final AppCompatTextView surfaceTextView;

  @NonNull
  public final AppCompatTextView timeTextView;

  @NonNull
  public final AppCompatTextView workoutDateTextView;

  private ViewWorkoutGridBinding(@NonNull View rootView,
      @NonNull AppCompatTextView conditionTextView,
      @NonNull AppCompatTextView displayNameTextView,
      @NonNull AppCompatTextView distanceTextView,
      @NonNull AppCompatTextView notesTextView,
      @NonNull AppCompatTextView rankingTextView,
      @NonNull AppCompatTextView surfaceTextView,
      @NonNull AppCompatTextView timeTextView,
      @NonNull AppCompatTextView workoutDateTextView) {
    this.rootView = rootView;
    this.conditionTextView = conditionTextView;
    this.displayNameTextView = displayNameTextView;
    this.distanceTextView = distanceTextView;
    this.notesTextView = notesTextView;
    this.rankingTextView = rankingTextView;
    this.surfaceTextView = surfaceTextView;
    this.timeTextView = timeTextView;
    this.workoutDateTextView = workoutDateTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, or the view given to bind.
    return rootView;
  }

  @NonNull
  public static ViewWorkoutGridBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null from Java callers; this check fails with the name
    // "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater attaches the inflated children directly to parent.
    inflater.inflate(R.layout.view_workout_grid, parent);
    // bind then searches the parent's descendants for the ids just added.
    return bind(parent);
  }

  @NonNull
  public static ViewWorkoutGridBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the id searched, so the
    // message after the block names that view.
    missingId: {
      id = R.id.conditionTextView;
      // findChildViewById searches below rootView, not rootView itself, and returns null for a
      // non-ViewGroup root. A view of another class under the id makes the assignment throw
      // ClassCastException instead.
      AppCompatTextView conditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (conditionTextView == null) {
        break missingId;
      }

      id = R.id.displayNameTextView;
      AppCompatTextView displayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTextView == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      AppCompatTextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.notesTextView;
      AppCompatTextView notesTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesTextView == null) {
        break missingId;
      }

      id = R.id.rankingTextView;
      AppCompatTextView rankingTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankingTextView == null) {
        break missingId;
      }

      id = R.id.surfaceTextView;
      AppCompatTextView surfaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.workoutDateTextView;
      AppCompatTextView workoutDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (workoutDateTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ViewWorkoutGridBinding(rootView, conditionTextView, displayNameTextView, distanceTextView, notesTextView, rankingTextView, surfaceTextView, timeTextView, workoutDateTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. Only
    // the first missing id is reported; the ids after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
