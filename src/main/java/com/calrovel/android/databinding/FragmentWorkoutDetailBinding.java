/*
 * Holds typed references to the nine text views of the workout detail layout, whose root is a
 * NestedScrollView. Both inflate overloads go through the three-argument inflate, which inflates
 * R.layout.fragment_workout_detail without attaching it, adds the root to the parent itself when
 * asked, and then passes the root to bind. bind looks up each child by ID and builds the holder
 * only when all nine are found. If any is absent it throws, naming the first missing ID. Every
 * field is final, so an instance never changes after construction.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovel.android.R;

public final class FragmentWorkoutDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView so getRoot can return the concrete type. bind casts
   * the passed view to this type, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView conditionTextView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView distanceTextView;

  @NonNull
  public final AppCompatTextView horseTextView;

  @NonNull
  public final AppCompatTextView notesTextView;

  @NonNull
  public final AppCompatTextView rankTextView;

  @NonNull
  public final AppCompatTextView surfaceTextView;

  @NonNull
  public final AppCompatTextView timeTextView;

  @NonNull
  public final AppCompatTextView trackTextView;

  private FragmentWorkoutDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView conditionTextView, @NonNull AppCompatTextView dateTextView,
      @NonNull AppCompatTextView distanceTextView, @NonNull AppCompatTextView horseTextView,
      @NonNull AppCompatTextView notesTextView, @NonNull AppCompatTextView rankTextView,
      @NonNull AppCompatTextView surfaceTextView, @NonNull AppCompatTextView timeTextView,
      @NonNull AppCompatTextView trackTextView) {
    this.rootView = rootView;
    this.conditionTextView = conditionTextView;
    this.dateTextView = dateTextView;
    this.distanceTextView = distanceTextView;
    this.horseTextView = horseTextView;
    this.notesTextView = notesTextView;
    this.rankTextView = rankTextView;
    this.surfaceTextView = surfaceTextView;
    this.timeTextView = timeTextView;
    this.trackTextView = trackTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must place
    // it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own top view rather than
    // the parent. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_workout_detail, parent, false);
    if (attachToParent) {
      // Attaching after inflation has the same effect as attaching during it, while root still
      // points at the layout's top view that bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this labelled block on null, and the return inside runs only when
    // all nine succeed. Reaching the code after the block therefore always means a view was
    // missing.
    missingId: {
      id = R.id.conditionTextView;
      // Lookups run in a fixed order. For a layout lacking both dateTextView and timeTextView, the
      // loop stops at dateTextView, and that is the ID reported.
      AppCompatTextView conditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (conditionTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      AppCompatTextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.horseTextView;
      AppCompatTextView horseTextView = ViewBindings.findChildViewById(rootView, id);
      if (horseTextView == null) {
        break missingId;
      }

      id = R.id.notesTextView;
      AppCompatTextView notesTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesTextView == null) {
        break missingId;
      }

      id = R.id.rankTextView;
      AppCompatTextView rankTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankTextView == null) {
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

      id = R.id.trackTextView;
      AppCompatTextView trackTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView, matching the type getRoot returns.
      return new FragmentWorkoutDetailBinding((NestedScrollView) rootView, conditionTextView,
          dateTextView, distanceTextView, horseTextView, notesTextView, rankTextView,
          surfaceTextView, timeTextView, trackTextView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message says which
    // view is missing rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
