/*
 * Binds the fragment_schedule layout, exposing a Material LinearProgressIndicator and a WebView as
 * typed final fields. inflate creates the tree unattached, adds it to parent on request, and hands
 * the root to bind. bind finds both children by ID and throws, naming the first one it cannot
 * find.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.calrovel.android.R;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator scheduleProgress;

  @NonNull
  public final WebView scheduleWebView;

  private FragmentScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator scheduleProgress, @NonNull WebView scheduleWebView) {
    this.rootView = rootView;
    this.scheduleProgress = scheduleProgress;
    this.scheduleWebView = scheduleWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root uses only the layout file's params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this line runs only when attachToParent is true and
      // dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.scheduleProgress;
      LinearProgressIndicator scheduleProgress = ViewBindings.findChildViewById(rootView, id);
      if (scheduleProgress == null) {
        break missingId;
      }

      // Only reached once scheduleProgress was found; a miss here leaves id at
      // R.id.scheduleWebView.
      id = R.id.scheduleWebView;
      WebView scheduleWebView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleWebView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown instead of the missing-view exception.
      return new FragmentScheduleBinding((ConstraintLayout) rootView, scheduleProgress,
          scheduleWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
