/*
 * Binds a layout pairing a name text view with a RelativeTimeTextView from the curioustechizen
 * "ago" library. The layout is inflated into a required parent, and both views are looked up under
 * it. bind returns a binding holding them or throws, naming the first one missing.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.calrovel.android.R;

public final class ViewRecentTodayChangeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView todayChangeNameTextView;

  /**
   * Kept as RelativeTimeTextView rather than a plain text view, so callers can use that class's
   * own methods without a cast.
   */
  @NonNull
  public final RelativeTimeTextView todayChangeTimeTextView;

  private ViewRecentTodayChangeBinding(@NonNull View rootView,
      @NonNull AppCompatTextView todayChangeNameTextView,
      @NonNull RelativeTimeTextView todayChangeTimeTextView) {
    this.rootView = rootView;
    this.todayChangeNameTextView = todayChangeNameTextView;
    this.todayChangeTimeTextView = todayChangeTimeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent fails with the message "parent" before inflating; afterwards parent itself is
   * the root given to bind.
   */
  @NonNull
  public static ViewRecentTodayChangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_recent_today_change, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRecentTodayChangeBinding bind(@NonNull View rootView) {
    int id;
    // The name view is looked up first, so if both are absent the error names
    // todayChangeNameTextView.
    missingId: {
      id = R.id.todayChangeNameTextView;
      AppCompatTextView todayChangeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayChangeNameTextView == null) {
        break missingId;
      }

      id = R.id.todayChangeTimeTextView;
      // findChildViewById is generic, so the result type comes from this assignment; a view with
      // this id but of another class fails here with ClassCastException rather than returning
      // null.
      RelativeTimeTextView todayChangeTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayChangeTimeTextView == null) {
        break missingId;
      }

      return new ViewRecentTodayChangeBinding(rootView, todayChangeNameTextView,
          todayChangeTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
