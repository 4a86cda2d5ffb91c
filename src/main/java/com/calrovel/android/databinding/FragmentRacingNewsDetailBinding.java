/*
 * Binds the fragment_racing_news_detail layout, whose root is a LinearLayoutCompat, and exposes
 * eight children as typed final fields: a scroll view, three text views, two image views, a seek
 * bar and a nested LinearLayoutCompat. inflate creates the tree detached, adds it to a parent only
 * on request, and hands the root to bind. bind resolves the children in a fixed order and stops at
 * the first missing one, so a built instance always holds all eight.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovel.android.R;

public final class FragmentRacingNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final AppCompatTextView newsContentTextView;

  @NonNull
  public final AppCompatImageView newsPlayImageView;

  @NonNull
  public final SeekBar newsPlaySeekBar;

  @NonNull
  public final AppCompatTextView newsPlayTimeTextView;

  @NonNull
  public final LinearLayoutCompat newsPlayerLayout;

  @NonNull
  public final AppCompatImageView newsSoundImageView;

  @NonNull
  public final AppCompatTextView newsTitleTextView;

  private FragmentRacingNewsDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ScrollView contentScrollView, @NonNull AppCompatTextView newsContentTextView,
      @NonNull AppCompatImageView newsPlayImageView, @NonNull SeekBar newsPlaySeekBar,
      @NonNull AppCompatTextView newsPlayTimeTextView,
      @NonNull LinearLayoutCompat newsPlayerLayout,
      @NonNull AppCompatImageView newsSoundImageView, @NonNull AppCompatTextView newsTitleTextView) {
    this.rootView = rootView;
    this.contentScrollView = contentScrollView;
    this.newsContentTextView = newsContentTextView;
    this.newsPlayImageView = newsPlayImageView;
    this.newsPlaySeekBar = newsPlaySeekBar;
    this.newsPlayTimeTextView = newsPlayTimeTextView;
    this.newsPlayerLayout = newsPlayerLayout;
    this.newsSoundImageView = newsSoundImageView;
    this.newsTitleTextView = newsTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRacingNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRacingNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; attaching
    // afterwards through addView keeps that guarantee, while parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_racing_news_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRacingNewsDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.contentScrollView;
      // ViewBindings.findChildViewById searches below rootView at any depth, so a view's nesting
      // in the layout does not affect the lookup.
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.newsContentTextView;
      AppCompatTextView newsContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsContentTextView == null) {
        break missingId;
      }

      id = R.id.newsPlayImageView;
      AppCompatImageView newsPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (newsPlayImageView == null) {
        break missingId;
      }

      id = R.id.newsPlaySeekBar;
      // Example: if the seek bar is missing, the four earlier lookups succeed, id is set to
      // R.id.newsPlaySeekBar, and the break skips the last three views.
      SeekBar newsPlaySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (newsPlaySeekBar == null) {
        break missingId;
      }

      id = R.id.newsPlayTimeTextView;
      AppCompatTextView newsPlayTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsPlayTimeTextView == null) {
        break missingId;
      }

      id = R.id.newsPlayerLayout;
      LinearLayoutCompat newsPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsPlayerLayout == null) {
        break missingId;
      }

      id = R.id.newsSoundImageView;
      AppCompatImageView newsSoundImageView = ViewBindings.findChildViewById(rootView, id);
      if (newsSoundImageView == null) {
        break missingId;
      }

      id = R.id.newsTitleTextView;
      AppCompatTextView newsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsTitleTextView == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat fails with ClassCastException if the layout root is
      // anything else, even when all eight lookups succeeded.
      return new FragmentRacingNewsDetailBinding((LinearLayoutCompat) rootView, contentScrollView,
          newsContentTextView, newsPlayImageView, newsPlaySeekBar, newsPlayTimeTextView,
          newsPlayerLayout, newsSoundImageView, newsTitleTextView);
    }
    // getResourceName turns the stored int back into its package:type/entry name, so the exception
    // message shows which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
