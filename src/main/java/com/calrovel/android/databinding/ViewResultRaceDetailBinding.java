/*
 * Looks up the seventeen views of the race result detail layout by id and holds them as final
 * fields, so callers reach them without repeated lookups. inflate adds the layout's children
 * straight into the given parent and then binds against that parent, so the parent becomes
 * rootView. bind is all-or-nothing: it checks each id in a fixed order and, at the first one that
 * is absent, throws a NullPointerException naming that resource. Otherwise it passes every view to
 * the private constructor, and no field changes after construction.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovel.android.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Typed references to the views of view_result_race_detail, a merge layout inflated into ResultRaceDetailView.
 */
public final class ViewResultRaceDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout adsLayout;

  @NonNull
  public final AppCompatButton chartButton;

  @NonNull
  public final LinearLayoutCompat checkVideoContainer;

  @NonNull
  public final AppCompatTextView checkVideoTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView distanceTextView;

  /**
   * Typed as a plain View, so a view of any class under this id is accepted.
   */
  @NonNull
  public final View gradeDivider;

  @NonNull
  public final AppCompatTextView gradeTextView;

  @NonNull
  public final RecyclerView payoffRecyclerView;

  @NonNull
  public final AppCompatTextView purseTextView;

  @NonNull
  public final AppCompatTextView raceTypeTextView;

  @NonNull
  public final RecyclerView scratchRecyclerView;

  @NonNull
  public final RecyclerView starterRecyclerView;

  @NonNull
  public final AppCompatTextView surfaceTextView;

  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final YouTubePlayerView videoView;

  @NonNull
  public final RecyclerView winnerRecyclerView;

  /**
   * Private: instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ViewResultRaceDetailBinding(@NonNull View rootView,
      @NonNull ConstraintLayout adsLayout,
      @NonNull AppCompatButton chartButton,
      @NonNull LinearLayoutCompat checkVideoContainer,
      @NonNull AppCompatTextView checkVideoTextView,
      @NonNull AppCompatTextView descriptionTextView,
      @NonNull AppCompatTextView distanceTextView,
      @NonNull View gradeDivider,
      @NonNull AppCompatTextView gradeTextView,
      @NonNull RecyclerView payoffRecyclerView,
      @NonNull AppCompatTextView purseTextView,
      @NonNull AppCompatTextView raceTypeTextView,
      @NonNull RecyclerView scratchRecyclerView,
      @NonNull RecyclerView starterRecyclerView,
      @NonNull AppCompatTextView surfaceTextView,
      @NonNull ProgressBar videoProgressBar,
      @NonNull YouTubePlayerView videoView,
      @NonNull RecyclerView winnerRecyclerView) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.chartButton = chartButton;
    this.checkVideoContainer = checkVideoContainer;
    this.checkVideoTextView = checkVideoTextView;
    this.descriptionTextView = descriptionTextView;
    this.distanceTextView = distanceTextView;
    this.gradeDivider = gradeDivider;
    this.gradeTextView = gradeTextView;
    this.payoffRecyclerView = payoffRecyclerView;
    this.purseTextView = purseTextView;
    this.raceTypeTextView = raceTypeTextView;
    this.scratchRecyclerView = scratchRecyclerView;
    this.starterRecyclerView = starterRecyclerView;
    this.surfaceTextView = surfaceTextView;
    this.videoProgressBar = videoProgressBar;
    this.videoView = videoView;
    this.winnerRecyclerView = winnerRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, or the view given to bind.
    return rootView;
  }

  @NonNull
  public static ViewResultRaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null from Java callers; this check fails early with the
    // name "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated children to
    // parent.
    inflater.inflate(R.layout.view_result_race_detail, parent);
    // bind then searches the parent's descendants for the ids just added.
    return bind(parent);
  }

  @NonNull
  public static ViewResultRaceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id it searched for, so
    // the code after the block can name the missing view.
    missingId: {
      // Setting id before each lookup is what lets a failure report the right name.
      id = R.id.adsLayout;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // rootView is not a ViewGroup. In that case the first lookup fails and adsLayout is the one
      // reported.
      ConstraintLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.chartButton;
      // If a view of another class sits under this id, the assignment throws ClassCastException
      // instead of the missing-id error.
      AppCompatButton chartButton = ViewBindings.findChildViewById(rootView, id);
      if (chartButton == null) {
        break missingId;
      }

      id = R.id.checkVideoContainer;
      LinearLayoutCompat checkVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkVideoContainer == null) {
        break missingId;
      }

      id = R.id.checkVideoTextView;
      AppCompatTextView checkVideoTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkVideoTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      AppCompatTextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.gradeDivider;
      View gradeDivider = ViewBindings.findChildViewById(rootView, id);
      if (gradeDivider == null) {
        break missingId;
      }

      id = R.id.gradeTextView;
      AppCompatTextView gradeTextView = ViewBindings.findChildViewById(rootView, id);
      if (gradeTextView == null) {
        break missingId;
      }

      id = R.id.payoffRecyclerView;
      RecyclerView payoffRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (payoffRecyclerView == null) {
        break missingId;
      }

      id = R.id.purseTextView;
      AppCompatTextView purseTextView = ViewBindings.findChildViewById(rootView, id);
      if (purseTextView == null) {
        break missingId;
      }

      id = R.id.raceTypeTextView;
      AppCompatTextView raceTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (raceTypeTextView == null) {
        break missingId;
      }

      id = R.id.scratchRecyclerView;
      RecyclerView scratchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scratchRecyclerView == null) {
        break missingId;
      }

      id = R.id.starterRecyclerView;
      RecyclerView starterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (starterRecyclerView == null) {
        break missingId;
      }

      id = R.id.surfaceTextView;
      AppCompatTextView surfaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceTextView == null) {
        break missingId;
      }

      id = R.id.videoProgressBar;
      ProgressBar videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.videoView;
      YouTubePlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.winnerRecyclerView;
      RecyclerView winnerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (winnerRecyclerView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new ViewResultRaceDetailBinding(rootView, adsLayout, chartButton, checkVideoContainer, checkVideoTextView, descriptionTextView, distanceTextView, gradeDivider, gradeTextView, payoffRecyclerView, purseTextView, raceTypeTextView, scratchRecyclerView, starterRecyclerView, surfaceTextView, videoProgressBar, videoView, winnerRecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which the message
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at the first missing id; the later ids are not checked, so only one missing name is
    // reported at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
