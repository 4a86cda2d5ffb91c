/*
 * Abstract binding for the li_activity_no row, exposing only its date text view and declaring no
 * bindable variables. The inflate overloads and bind go through ViewDataBinding with
 * R.layout.li_activity_no, using the default binding component when none is given. The concrete
 * subclass is created by the framework for that layout.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.R;

public abstract class LiActivityNoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dateTextView;

  /**
   * The text view is captured once here. Nothing in this class sets its content.
   */
  protected LiActivityNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
  }

  @NonNull
  public static LiActivityNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding for li_activity_no and builds it from the
    // inflated views.
    return ViewDataBinding.<LiActivityNoBinding>inflateInternal(inflater, R.layout.li_activity_no, root, attachToRoot, component);
  }

  @NonNull
  public static LiActivityNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiActivityNoBinding>inflateInternal(inflater, R.layout.li_activity_no, null, false, component);
  }

  @NonNull
  public static LiActivityNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from li_activity_no.
    return (LiActivityNoBinding)bind(component, view, R.layout.li_activity_no);
  }
}
