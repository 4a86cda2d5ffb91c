/*
 * Binds a news item layout with a title and a snippet text view. The layout is inflated into a
 * required parent, and bind then finds both views under that parent. It returns them in a binding
 * or throws, naming the first id not found.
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

public final class ViewRecentRacingNewsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView snippetTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ViewRecentRacingNewsBinding(@NonNull View rootView,
      @NonNull AppCompatTextView snippetTextView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.snippetTextView = snippetTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent fails with the message "parent" before inflating; afterwards parent, not a
   * layout view, is the root passed to bind and returned by getRoot.
   */
  @NonNull
  public static ViewRecentRacingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_recent_racing_news, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRecentRacingNewsBinding bind(@NonNull View rootView) {
    int id;
    // snippetTextView is looked up before titleTextView, so when both are missing the error names
    // snippetTextView.
    missingId: {
      id = R.id.snippetTextView;
      AppCompatTextView snippetTextView = ViewBindings.findChildViewById(rootView, id);
      if (snippetTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Only reached with both views found, so neither field can be null.
      return new ViewRecentRacingNewsBinding(rootView, snippetTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
