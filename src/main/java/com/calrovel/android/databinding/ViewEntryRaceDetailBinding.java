/*
 * Binds the race-detail layout by finding fifteen required child views by id once and keeping them
 * in public final fields, so callers avoid repeated lookups. The usual path is inflate, which adds
 * the layout's views to a caller-supplied parent, then bind, which looks up each id in a fixed
 * order. bind then either builds the binding through the private constructor or throws, naming the
 * first id it could not find. An instance never changes after construction, and getRoot returns
 * whatever view bind was given.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovel.android.R;

public final class ViewEntryRaceDetailBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent that was passed in, not a view from
   * the layout, because the layout is inflated into that parent and bind runs on it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout adsLayout;

  @NonNull
  public final AppCompatButton buyButton;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView distanceTextView;

  @NonNull
  public final AppCompatButton pastButton;

  @NonNull
  public final AppCompatTextView postTimeTextView;

  @NonNull
  public final AppCompatImageView ppArrowIcon;

  @NonNull
  public final ProgressBar ppProgressBar;

  @NonNull
  public final AppCompatTextView purseTextView;

  @NonNull
  public final AppCompatTextView raceTypeTextView;

  @NonNull
  public final AppCompatButton remindMeButton;

  @NonNull
  public final RecyclerView starterRecyclerView;

  @NonNull
  public final AppCompatTextView surfaceTextView;

  @NonNull
  public final AppCompatButton wagerButton;

  @NonNull
  public final LinearLayoutCompat wagerContainer;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the fields is ever
   * null.
   */
  private ViewEntryRaceDetailBinding(@NonNull View rootView, @NonNull ConstraintLayout adsLayout,
      @NonNull AppCompatButton buyButton, @NonNull AppCompatTextView descriptionTextView,
      @NonNull AppCompatTextView distanceTextView, @NonNull AppCompatButton pastButton,
      @NonNull AppCompatTextView postTimeTextView, @NonNull AppCompatImageView ppArrowIcon,
      @NonNull ProgressBar ppProgressBar, @NonNull AppCompatTextView purseTextView,
      @NonNull AppCompatTextView raceTypeTextView, @NonNull AppCompatButton remindMeButton,
      @NonNull RecyclerView starterRecyclerView, @NonNull AppCompatTextView surfaceTextView,
      @NonNull AppCompatButton wagerButton, @NonNull LinearLayoutCompat wagerContainer) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.buyButton = buyButton;
    this.descriptionTextView = descriptionTextView;
    this.distanceTextView = distanceTextView;
    this.pastButton = pastButton;
    this.postTimeTextView = postTimeTextView;
    this.ppArrowIcon = ppArrowIcon;
    this.ppProgressBar = ppProgressBar;
    this.purseTextView = purseTextView;
    this.raceTypeTextView = raceTypeTextView;
    this.remindMeButton = remindMeButton;
    this.starterRecyclerView = starterRecyclerView;
    this.surfaceTextView = surfaceTextView;
    this.wagerButton = wagerButton;
    this.wagerContainer = wagerContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout's views are attached straight into it and then bound
   * from parent itself; there is no variant that returns a detached view. The explicit check makes
   * a null parent fail with the message "parent" before anything is inflated.
   */
  @NonNull
  public static ViewEntryRaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is not
    // needed because bind searches from parent.
    inflater.inflate(R.layout.view_entry_race_detail, parent);
    return bind(parent);
  }

  /**
   * Each id is stored in id just before its lookup, so when a lookup returns null the break leaves
   * id naming exactly that view. Lookups run in declaration order, so if both adsLayout and
   * buyButton are absent the message names adsLayout.
   */
  @NonNull
  public static ViewEntryRaceDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for every failed lookup; the return inside it is reached
    // only when all fifteen views were found.
    missingId: {
      id = R.id.adsLayout;
      ConstraintLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.buyButton;
      AppCompatButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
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

      id = R.id.pastButton;
      AppCompatButton pastButton = ViewBindings.findChildViewById(rootView, id);
      if (pastButton == null) {
        break missingId;
      }

      id = R.id.postTimeTextView;
      AppCompatTextView postTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (postTimeTextView == null) {
        break missingId;
      }

      id = R.id.ppArrowIcon;
      AppCompatImageView ppArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ppArrowIcon == null) {
        break missingId;
      }

      id = R.id.ppProgressBar;
      ProgressBar ppProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ppProgressBar == null) {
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

      id = R.id.remindMeButton;
      AppCompatButton remindMeButton = ViewBindings.findChildViewById(rootView, id);
      if (remindMeButton == null) {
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

      id = R.id.wagerButton;
      AppCompatButton wagerButton = ViewBindings.findChildViewById(rootView, id);
      if (wagerButton == null) {
        break missingId;
      }

      id = R.id.wagerContainer;
      LinearLayoutCompat wagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (wagerContainer == null) {
        break missingId;
      }

      // Reached only with every reference non-null, which is what lets the fields be declared
      // @NonNull.
      return new ViewEntryRaceDetailBinding(rootView, adsLayout, buyButton, descriptionTextView,
          distanceTextView, pastButton, postTimeTextView, ppArrowIcon, ppProgressBar,
          purseTextView, raceTypeTextView, remindMeButton, starterRecyclerView, surfaceTextView,
          wagerButton, wagerContainer);
    }
    // Turns the numeric id left by the failed step into its full resource name, so the message
    // identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is an unchecked failure here; no binding with partly null fields is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
