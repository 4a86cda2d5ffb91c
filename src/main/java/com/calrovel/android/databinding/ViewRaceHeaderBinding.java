/*
 * Binds a header layout made of an arrow icon and two text views. inflate adds the layout to a
 * required parent and binds on that parent. bind either returns a binding holding the three views
 * or throws, naming the first one it could not find.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovel.android.R;

public final class ViewRaceHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView contentTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  private ViewRaceHeaderBinding(@NonNull View rootView, @NonNull AppCompatImageView arrowIcon,
      @NonNull AppCompatTextView contentTextView, @NonNull AppCompatTextView nameTextView) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.contentTextView = contentTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * After this call parent is the binding's root, and getRoot returns it rather than a view from
   * the layout. A null parent fails with the message "parent" before any inflation.
   */
  @NonNull
  public static ViewRaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_race_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRaceHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run arrowIcon, contentTextView, nameTextView; if both text views are absent the
    // message names contentTextView, the first one reached.
    missingId: {
      id = R.id.arrowIcon;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      AppCompatTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new ViewRaceHeaderBinding(rootView, arrowIcon, contentTextView, nameTextView);
    }
    // The id still holds the step that failed; its resource name is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
