/*
 * Holds typed references to an alerts layout: twelve SwitchCompat toggles and a ConstraintLayout
 * progress container, all under a ConstraintLayout root. A binding is created through the inflate
 * overloads or directly through bind. bind resolves the thirteen children by id in alphabetical
 * field order and builds the binding only once all of them are found. Every field is final and set
 * in the private constructor, so one binding never mixes views from two trees.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovel.android.R;

public final class FragmentAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat atTheGateSwitch;

  @NonNull
  public final SwitchCompat callToPostSwitch;

  @NonNull
  public final SwitchCompat chartSwitch;

  @NonNull
  public final SwitchCompat entrySwitch;

  @NonNull
  public final SwitchCompat internationalNewsSwitch;

  @NonNull
  public final SwitchCompat liveVideoSwitch;

  @NonNull
  public final SwitchCompat newsStoriesSwitch;

  @NonNull
  public final SwitchCompat ppSwitch;

  /**
   * This is the only child that is not a switch, and it is a ConstraintLayout group. It sits
   * between ppSwitch and replaySwitch in the lookup order.
   */
  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final SwitchCompat replaySwitch;

  @NonNull
  public final SwitchCompat resultSwitch;

  @NonNull
  public final SwitchCompat soundsSwitch;

  @NonNull
  public final SwitchCompat workOutSwitch;

  private FragmentAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat atTheGateSwitch, @NonNull SwitchCompat callToPostSwitch,
      @NonNull SwitchCompat chartSwitch, @NonNull SwitchCompat entrySwitch,
      @NonNull SwitchCompat internationalNewsSwitch, @NonNull SwitchCompat liveVideoSwitch,
      @NonNull SwitchCompat newsStoriesSwitch, @NonNull SwitchCompat ppSwitch,
      @NonNull ConstraintLayout progressContainer, @NonNull SwitchCompat replaySwitch,
      @NonNull SwitchCompat resultSwitch, @NonNull SwitchCompat soundsSwitch,
      @NonNull SwitchCompat workOutSwitch) {
    this.rootView = rootView;
    this.atTheGateSwitch = atTheGateSwitch;
    this.callToPostSwitch = callToPostSwitch;
    this.chartSwitch = chartSwitch;
    this.entrySwitch = entrySwitch;
    this.internationalNewsSwitch = internationalNewsSwitch;
    this.liveVideoSwitch = liveVideoSwitch;
    this.newsStoriesSwitch = newsStoriesSwitch;
    this.ppSwitch = ppSwitch;
    this.progressContainer = progressContainer;
    this.replaySwitch = replaySwitch;
    this.resultSwitch = resultSwitch;
    this.soundsSwitch = soundsSwitch;
    this.workOutSwitch = workOutSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build matching layout params. With false it returns the
    // inflated view itself, and the manual addView below does the attaching. A null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.fragment_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before the search, so a break leaves id on the exact view that was not
      // found. Assigning id after the search would make the error report the view checked before
      // it.
      id = R.id.atTheGateSwitch;
      SwitchCompat atTheGateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (atTheGateSwitch == null) {
        break missingId;
      }

      id = R.id.callToPostSwitch;
      SwitchCompat callToPostSwitch = ViewBindings.findChildViewById(rootView, id);
      if (callToPostSwitch == null) {
        break missingId;
      }

      id = R.id.chartSwitch;
      SwitchCompat chartSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chartSwitch == null) {
        break missingId;
      }

      id = R.id.entrySwitch;
      SwitchCompat entrySwitch = ViewBindings.findChildViewById(rootView, id);
      if (entrySwitch == null) {
        break missingId;
      }

      id = R.id.internationalNewsSwitch;
      SwitchCompat internationalNewsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (internationalNewsSwitch == null) {
        break missingId;
      }

      id = R.id.liveVideoSwitch;
      SwitchCompat liveVideoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoSwitch == null) {
        break missingId;
      }

      id = R.id.newsStoriesSwitch;
      SwitchCompat newsStoriesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newsStoriesSwitch == null) {
        break missingId;
      }

      id = R.id.ppSwitch;
      SwitchCompat ppSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ppSwitch == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      // The result is cast to ConstraintLayout on assignment. A view of another class at this id
      // throws ClassCastException here instead of taking the break.
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.replaySwitch;
      SwitchCompat replaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (replaySwitch == null) {
        break missingId;
      }

      id = R.id.resultSwitch;
      SwitchCompat resultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (resultSwitch == null) {
        break missingId;
      }

      id = R.id.soundsSwitch;
      SwitchCompat soundsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (soundsSwitch == null) {
        break missingId;
      }

      id = R.id.workOutSwitch;
      SwitchCompat workOutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (workOutSwitch == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentAlertsBinding((ConstraintLayout) rootView, atTheGateSwitch,
          callToPostSwitch, chartSwitch, entrySwitch, internationalNewsSwitch, liveVideoSwitch,
          newsStoriesSwitch, ppSwitch, progressContainer, replaySwitch, resultSwitch, soundsSwitch,
          workOutSwitch);
    }
    // Example: if the first seven switches are found but ppSwitch is absent, id is R.id.ppSwitch.
    // The remaining five lookups are skipped, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
