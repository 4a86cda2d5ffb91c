/*
 * Binds a row of two text views, a name and a second text. The layout is inflated into a required
 * parent and its views are looked up under that parent. bind returns a binding holding both views
 * or throws, naming the first absent id.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovel.android.R;

public final class ViewRecentEntryResultBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView otherTextView;

  private ViewRecentEntryResultBinding(@NonNull View rootView,
      @NonNull AppCompatTextView nameTextView, @NonNull AppCompatTextView otherTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.otherTextView = otherTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent fails with the message "parent" before inflating; afterwards parent itself
   * becomes the root passed to bind.
   */
  @NonNull
  public static ViewRecentEntryResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_recent_entry_result, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRecentEntryResultBinding bind(@NonNull View rootView) {
    int id;
    // nameTextView is checked first, so when both views are missing the error names nameTextView;
    // id is updated before each lookup for that reason.
    missingId: {
      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.otherTextView;
      AppCompatTextView otherTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherTextView == null) {
        break missingId;
      }

      // Only reached with both views found, so the @NonNull fields always hold real views.
      return new ViewRecentEntryResultBinding(rootView, nameTextView, otherTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
