/*
 * Binds a native-ad layout whose root is a LinearLayoutCompat holding a headline, a sponsored
 * label, a call-to-action button and two MediaView slots from the Facebook Audience Network SDK.
 * Callers can inflate a new copy, detached or attached to a parent, or bind an existing view. Both
 * paths end in bind, which looks up the five children in order and throws, naming the first one
 * missing.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.MediaView;
import com.calrovel.android.R;

public final class ViewFacebookNativeAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton fbActionButton;

  @NonNull
  public final AppCompatTextView fbHeadlineTextView;

  @NonNull
  public final MediaView fbIconImageView;

  @NonNull
  public final MediaView fbMediaView;

  @NonNull
  public final AppCompatTextView fbSponsoredTextView;

  /**
   * Only bind calls this, with rootView already cast, which lets getRoot return the narrower
   * LinearLayoutCompat type.
   */
  private ViewFacebookNativeAdsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton fbActionButton, @NonNull AppCompatTextView fbHeadlineTextView,
      @NonNull MediaView fbIconImageView, @NonNull MediaView fbMediaView,
      @NonNull AppCompatTextView fbSponsoredTextView) {
    this.rootView = rootView;
    this.fbActionButton = fbActionButton;
    this.fbHeadlineTextView = fbHeadlineTextView;
    this.fbIconImageView = fbIconImageView;
    this.fbMediaView = fbMediaView;
    this.fbSponsoredTextView = fbSponsoredTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root has no parent and no layout params taken from one.
   */
  @NonNull
  public static ViewFacebookNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and then calling addView lets a non-null parent supply
   * layout params while keeping root as the layout's own root, so bind searches from it. When
   * attachToParent is true, parent must be non-null, or addView fails.
   */
  @NonNull
  public static ViewFacebookNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_facebook_native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFacebookNativeAdsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.fbActionButton;
      AppCompatButton fbActionButton = ViewBindings.findChildViewById(rootView, id);
      if (fbActionButton == null) {
        break missingId;
      }

      id = R.id.fbHeadlineTextView;
      AppCompatTextView fbHeadlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (fbHeadlineTextView == null) {
        break missingId;
      }

      id = R.id.fbIconImageView;
      MediaView fbIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (fbIconImageView == null) {
        break missingId;
      }

      id = R.id.fbMediaView;
      MediaView fbMediaView = ViewBindings.findChildViewById(rootView, id);
      if (fbMediaView == null) {
        break missingId;
      }

      id = R.id.fbSponsoredTextView;
      AppCompatTextView fbSponsoredTextView = ViewBindings.findChildViewById(rootView, id);
      if (fbSponsoredTextView == null) {
        break missingId;
      }

      // The cast happens only after all five children are found; a root of any other type raises
      // ClassCastException here instead of returning a binding.
      return new ViewFacebookNativeAdsBinding((LinearLayoutCompat) rootView, fbActionButton,
          fbHeadlineTextView, fbIconImageView, fbMediaView, fbSponsoredTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
