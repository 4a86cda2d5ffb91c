/*
 * Gathers the native ad views (action button, headline, icon, media view and star rating bar)
 * under a NativeAdView root. inflate builds a standalone root and adds it to the parent only when
 * asked, and the one-argument form inflates with no parent at all. bind checks the five children
 * in a fixed order and throws, naming the first one that is missing.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.calrovel.android.R;

public final class ViewAdmobNativeAdsBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatButton adActionButton;

  @NonNull
  public final AppCompatTextView adHeadlineTextView;

  @NonNull
  public final AppCompatImageView adIconImageView;

  @NonNull
  public final MediaView adMediaView;

  @NonNull
  public final RatingBar adStarRatingBar;

  private ViewAdmobNativeAdsBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatButton adActionButton, @NonNull AppCompatTextView adHeadlineTextView,
      @NonNull AppCompatImageView adIconImageView, @NonNull MediaView adMediaView,
      @NonNull RatingBar adStarRatingBar) {
    this.rootView = rootView;
    this.adActionButton = adActionButton;
    this.adHeadlineTextView = adHeadlineTextView;
    this.adIconImageView = adIconImageView;
    this.adMediaView = adMediaView;
    this.adStarRatingBar = adStarRatingBar;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdmobNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdmobNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view. addView then adds it only when attachToParent is true, so that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_admob_native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdmobNativeAdsBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in this order: button, headline, icon, media, rating bar. If several are
    // missing, the error names the earliest one.
    missingId: {
      id = R.id.adActionButton;
      AppCompatButton adActionButton = ViewBindings.findChildViewById(rootView, id);
      if (adActionButton == null) {
        break missingId;
      }

      id = R.id.adHeadlineTextView;
      AppCompatTextView adHeadlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineTextView == null) {
        break missingId;
      }

      id = R.id.adIconImageView;
      AppCompatImageView adIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (adIconImageView == null) {
        break missingId;
      }

      id = R.id.adMediaView;
      MediaView adMediaView = ViewBindings.findChildViewById(rootView, id);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.adStarRatingBar;
      RatingBar adStarRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (adStarRatingBar == null) {
        break missingId;
      }

      // The root must itself be a NativeAdView; otherwise this cast throws ClassCastException,
      // even after all five children were found.
      return new ViewAdmobNativeAdsBinding((NativeAdView) rootView, adActionButton,
          adHeadlineTextView, adIconImageView, adMediaView, adStarRatingBar);
    }
    // Reached only through a break, with id still holding the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
