/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them as fields
 * instead of repeated id lookups. The inflate overloads inflate that layout and hand its root to
 * bind. Bind looks up each required child by R.id in a fixed order and passes them all to the
 * private constructor. Since bind is the only way to build an instance, every field comes from a
 * lookup that succeeded, and a missing view makes bind throw rather than return a partial binding.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovel.android.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. Bind fills it by casting the view
   * it was given to ConstraintLayout, so the layout's top view must be a ConstraintLayout or a
   * ClassCastException is raised there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field from here down holds the descendant whose R.id has the same name as the
   * field. They are final and set once in the constructor, so for the binding's whole life they
   * keep pointing at the same view objects.
   */
  @NonNull
  public final AppCompatTextView adsDescTextView;

  @NonNull
  public final ConstraintLayout adsLayout;

  @NonNull
  public final AppCompatImageView betArrowIcon;

  @NonNull
  public final AppCompatImageView betIconView;

  @NonNull
  public final ConstraintLayout betLayout;

  @NonNull
  public final AppCompatTextView betTextView;

  @NonNull
  public final AppCompatImageView entriesArrowIcon;

  @NonNull
  public final AppCompatImageView entriesIconView;

  @NonNull
  public final ConstraintLayout entriesLayout;

  @NonNull
  public final AppCompatTextView entriesTextView;

  @NonNull
  public final AppCompatImageView followArrowIcon;

  @NonNull
  public final AppCompatImageView followIconView;

  @NonNull
  public final ConstraintLayout followLayout;

  @NonNull
  public final AppCompatTextView followTextView;

  /**
   * Like every field, its declared class must match the view carrying this id in the layout. Bind
   * assigns each lookup result straight to a variable of the field's type, so a view of another
   * class fails at that assignment with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final SwipeRefreshLayout homeSwipeRefreshLayout;

  @NonNull
  public final AppCompatImageView newsArrowIcon;

  @NonNull
  public final AppCompatTextView newsDescTextView;

  @NonNull
  public final AppCompatImageView newsIconView;

  @NonNull
  public final ConstraintLayout newsLayout;

  @NonNull
  public final AppCompatTextView newsTextView;

  @NonNull
  public final AppCompatImageView ppArrowIcon;

  @NonNull
  public final AppCompatTextView ppDescTextView;

  @NonNull
  public final AppCompatImageView ppIconView;

  @NonNull
  public final ConstraintLayout ppLayout;

  @NonNull
  public final AppCompatTextView ppTextView;

  @NonNull
  public final AppCompatButton removeAdsButton;

  @NonNull
  public final AppCompatImageView resultsArrowIcon;

  @NonNull
  public final AppCompatImageView resultsIconView;

  @NonNull
  public final ConstraintLayout resultsLayout;

  @NonNull
  public final AppCompatTextView resultsTextView;

  @NonNull
  public final AppCompatImageButton searchButton;

  @NonNull
  public final AppCompatImageButton settingButton;

  @NonNull
  public final AppCompatImageView shopArrowIcon;

  @NonNull
  public final AppCompatImageView shopIconView;

  @NonNull
  public final ConstraintLayout shopLayout;

  @NonNull
  public final AppCompatTextView shopTextView;

  @NonNull
  public final AppCompatImageView todayArrowIcon;

  @NonNull
  public final AppCompatImageView todayIconView;

  @NonNull
  public final ConstraintLayout todayLayout;

  @NonNull
  public final LinearLayoutCompat todayListLayout;

  @NonNull
  public final AppCompatTextView todayTextView;

  /**
   * Private, so only bind can call it, and bind has already checked each argument for null.
   * Parameters follow the field order, so a new view must be added in the field list, this
   * parameter list and the call in bind alike.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adsDescTextView, @NonNull ConstraintLayout adsLayout,
      @NonNull AppCompatImageView betArrowIcon, @NonNull AppCompatImageView betIconView,
      @NonNull ConstraintLayout betLayout, @NonNull AppCompatTextView betTextView,
      @NonNull AppCompatImageView entriesArrowIcon, @NonNull AppCompatImageView entriesIconView,
      @NonNull ConstraintLayout entriesLayout, @NonNull AppCompatTextView entriesTextView,
      @NonNull AppCompatImageView followArrowIcon, @NonNull AppCompatImageView followIconView,
      @NonNull ConstraintLayout followLayout, @NonNull AppCompatTextView followTextView,
      @NonNull SwipeRefreshLayout homeSwipeRefreshLayout,
      @NonNull AppCompatImageView newsArrowIcon, @NonNull AppCompatTextView newsDescTextView,
      @NonNull AppCompatImageView newsIconView, @NonNull ConstraintLayout newsLayout,
      @NonNull AppCompatTextView newsTextView, @NonNull AppCompatImageView ppArrowIcon,
      @NonNull AppCompatTextView ppDescTextView, @NonNull AppCompatImageView ppIconView,
      @NonNull ConstraintLayout ppLayout, @NonNull AppCompatTextView ppTextView,
      @NonNull AppCompatButton removeAdsButton, @NonNull AppCompatImageView resultsArrowIcon,
      @NonNull AppCompatImageView resultsIconView, @NonNull ConstraintLayout resultsLayout,
      @NonNull AppCompatTextView resultsTextView, @NonNull AppCompatImageButton searchButton,
      @NonNull AppCompatImageButton settingButton, @NonNull AppCompatImageView shopArrowIcon,
      @NonNull AppCompatImageView shopIconView, @NonNull ConstraintLayout shopLayout,
      @NonNull AppCompatTextView shopTextView, @NonNull AppCompatImageView todayArrowIcon,
      @NonNull AppCompatImageView todayIconView, @NonNull ConstraintLayout todayLayout,
      @NonNull LinearLayoutCompat todayListLayout, @NonNull AppCompatTextView todayTextView) {
    this.rootView = rootView;
    this.adsDescTextView = adsDescTextView;
    this.adsLayout = adsLayout;
    this.betArrowIcon = betArrowIcon;
    this.betIconView = betIconView;
    this.betLayout = betLayout;
    this.betTextView = betTextView;
    this.entriesArrowIcon = entriesArrowIcon;
    this.entriesIconView = entriesIconView;
    this.entriesLayout = entriesLayout;
    this.entriesTextView = entriesTextView;
    this.followArrowIcon = followArrowIcon;
    this.followIconView = followIconView;
    this.followLayout = followLayout;
    this.followTextView = followTextView;
    this.homeSwipeRefreshLayout = homeSwipeRefreshLayout;
    this.newsArrowIcon = newsArrowIcon;
    this.newsDescTextView = newsDescTextView;
    this.newsIconView = newsIconView;
    this.newsLayout = newsLayout;
    this.newsTextView = newsTextView;
    this.ppArrowIcon = ppArrowIcon;
    this.ppDescTextView = ppDescTextView;
    this.ppIconView = ppIconView;
    this.ppLayout = ppLayout;
    this.ppTextView = ppTextView;
    this.removeAdsButton = removeAdsButton;
    this.resultsArrowIcon = resultsArrowIcon;
    this.resultsIconView = resultsIconView;
    this.resultsLayout = resultsLayout;
    this.resultsTextView = resultsTextView;
    this.searchButton = searchButton;
    this.settingButton = settingButton;
    this.shopArrowIcon = shopArrowIcon;
    this.shopIconView = shopIconView;
    this.shopLayout = shopLayout;
    this.shopTextView = shopTextView;
    this.todayArrowIcon = todayArrowIcon;
    this.todayIconView = todayIconView;
    this.todayLayout = todayLayout;
    this.todayListLayout = todayListLayout;
    this.todayTextView = todayTextView;
  }

  /**
   * Returns the root as ConstraintLayout, narrower than the View declared by ViewBinding, so
   * callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params written on the XML root are not resolved against
   * any container, and the view is left detached for the caller to place.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. That way the inflater
    // returns the layout's own root rather than the parent, while a non-null parent still supplies
    // layout params. The addView below does the attaching, and bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view that already holds this layout. That view itself becomes the root, and
   * each child is searched for beneath it; nothing is inflated here.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so after a break the id variable still names
      // the view that could not be found.
      id = R.id.adsDescTextView;
      // The lookup yields null when no view under rootView has this id; the null check is what
      // turns an absent view into the exception below.
      AppCompatTextView adsDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (adsDescTextView == null) {
        break missingId;
      }

      id = R.id.adsLayout;
      ConstraintLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.betArrowIcon;
      AppCompatImageView betArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (betArrowIcon == null) {
        break missingId;
      }

      id = R.id.betIconView;
      AppCompatImageView betIconView = ViewBindings.findChildViewById(rootView, id);
      if (betIconView == null) {
        break missingId;
      }

      id = R.id.betLayout;
      ConstraintLayout betLayout = ViewBindings.findChildViewById(rootView, id);
      if (betLayout == null) {
        break missingId;
      }

      id = R.id.betTextView;
      AppCompatTextView betTextView = ViewBindings.findChildViewById(rootView, id);
      if (betTextView == null) {
        break missingId;
      }

      id = R.id.entriesArrowIcon;
      AppCompatImageView entriesArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (entriesArrowIcon == null) {
        break missingId;
      }

      id = R.id.entriesIconView;
      AppCompatImageView entriesIconView = ViewBindings.findChildViewById(rootView, id);
      if (entriesIconView == null) {
        break missingId;
      }

      id = R.id.entriesLayout;
      ConstraintLayout entriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (entriesLayout == null) {
        break missingId;
      }

      id = R.id.entriesTextView;
      AppCompatTextView entriesTextView = ViewBindings.findChildViewById(rootView, id);
      if (entriesTextView == null) {
        break missingId;
      }

      id = R.id.followArrowIcon;
      AppCompatImageView followArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (followArrowIcon == null) {
        break missingId;
      }

      id = R.id.followIconView;
      AppCompatImageView followIconView = ViewBindings.findChildViewById(rootView, id);
      if (followIconView == null) {
        break missingId;
      }

      id = R.id.followLayout;
      ConstraintLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.followTextView;
      AppCompatTextView followTextView = ViewBindings.findChildViewById(rootView, id);
      if (followTextView == null) {
        break missingId;
      }

      id = R.id.homeSwipeRefreshLayout;
      SwipeRefreshLayout homeSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.newsArrowIcon;
      AppCompatImageView newsArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsArrowIcon == null) {
        break missingId;
      }

      id = R.id.newsDescTextView;
      AppCompatTextView newsDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsDescTextView == null) {
        break missingId;
      }

      id = R.id.newsIconView;
      AppCompatImageView newsIconView = ViewBindings.findChildViewById(rootView, id);
      if (newsIconView == null) {
        break missingId;
      }

      id = R.id.newsLayout;
      ConstraintLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      id = R.id.newsTextView;
      AppCompatTextView newsTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsTextView == null) {
        break missingId;
      }

      id = R.id.ppArrowIcon;
      AppCompatImageView ppArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ppArrowIcon == null) {
        break missingId;
      }

      id = R.id.ppDescTextView;
      AppCompatTextView ppDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (ppDescTextView == null) {
        break missingId;
      }

      id = R.id.ppIconView;
      AppCompatImageView ppIconView = ViewBindings.findChildViewById(rootView, id);
      if (ppIconView == null) {
        break missingId;
      }

      id = R.id.ppLayout;
      ConstraintLayout ppLayout = ViewBindings.findChildViewById(rootView, id);
      if (ppLayout == null) {
        break missingId;
      }

      id = R.id.ppTextView;
      AppCompatTextView ppTextView = ViewBindings.findChildViewById(rootView, id);
      if (ppTextView == null) {
        break missingId;
      }

      id = R.id.removeAdsButton;
      AppCompatButton removeAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsButton == null) {
        break missingId;
      }

      id = R.id.resultsArrowIcon;
      AppCompatImageView resultsArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultsArrowIcon == null) {
        break missingId;
      }

      id = R.id.resultsIconView;
      AppCompatImageView resultsIconView = ViewBindings.findChildViewById(rootView, id);
      if (resultsIconView == null) {
        break missingId;
      }

      id = R.id.resultsLayout;
      ConstraintLayout resultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultsLayout == null) {
        break missingId;
      }

      id = R.id.resultsTextView;
      AppCompatTextView resultsTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultsTextView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      AppCompatImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.settingButton;
      AppCompatImageButton settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.shopArrowIcon;
      AppCompatImageView shopArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopArrowIcon == null) {
        break missingId;
      }

      id = R.id.shopIconView;
      AppCompatImageView shopIconView = ViewBindings.findChildViewById(rootView, id);
      if (shopIconView == null) {
        break missingId;
      }

      id = R.id.shopLayout;
      ConstraintLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.shopTextView;
      AppCompatTextView shopTextView = ViewBindings.findChildViewById(rootView, id);
      if (shopTextView == null) {
        break missingId;
      }

      id = R.id.todayArrowIcon;
      AppCompatImageView todayArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (todayArrowIcon == null) {
        break missingId;
      }

      id = R.id.todayIconView;
      AppCompatImageView todayIconView = ViewBindings.findChildViewById(rootView, id);
      if (todayIconView == null) {
        break missingId;
      }

      id = R.id.todayLayout;
      ConstraintLayout todayLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayLayout == null) {
        break missingId;
      }

      id = R.id.todayListLayout;
      LinearLayoutCompat todayListLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayListLayout == null) {
        break missingId;
      }

      id = R.id.todayTextView;
      AppCompatTextView todayTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayTextView == null) {
        break missingId;
      }

      // Reached only when all 41 lookups found a view, so every argument is non-null; the cast
      // here is the only place the root's type is checked.
      return new FragmentHomeBinding((ConstraintLayout) rootView, adsDescTextView, adsLayout,
          betArrowIcon, betIconView, betLayout, betTextView, entriesArrowIcon, entriesIconView,
          entriesLayout, entriesTextView, followArrowIcon, followIconView, followLayout,
          followTextView, homeSwipeRefreshLayout, newsArrowIcon, newsDescTextView, newsIconView,
          newsLayout, newsTextView, ppArrowIcon, ppDescTextView, ppIconView, ppLayout, ppTextView,
          removeAdsButton, resultsArrowIcon, resultsIconView, resultsLayout, resultsTextView,
          searchButton, settingButton, shopArrowIcon, shopIconView, shopLayout, shopTextView,
          todayArrowIcon, todayIconView, todayLayout, todayListLayout, todayTextView);
    }
    // Example: if betLayout and shopLayout are both absent, the search stops at betLayout because
    // it is looked up first, so id holds R.id.betLayout. The message then names that entry in the
    // package:type/entry form getResourceName returns. Once that is resolved, the next failing
    // call would report shopLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException, so code that wants to handle a mismatched layout must
    // catch that type. The message carries the resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
