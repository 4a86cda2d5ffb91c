/*
 * Exposes typed ways to create or attach a binding for the li_skeleton_activity_racer layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every
 * bind ends in ViewDataBinding's bind, so callers get this abstract type back. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.R;

/**
 * A placeholder row shown while its list loads; it has no variables and no views by id.
 */
public abstract class LiSkeletonActivityRacerBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the superclass how many observed fields to track;
   * LiSkeletonActivityRacerBindingImpl passes 0.
   */
  protected LiSkeletonActivityRacerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiSkeletonActivityRacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiSkeletonActivityRacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiSkeletonActivityRacerBinding>inflateInternal(inflater, R.layout.li_skeleton_activity_racer, root, attachToRoot, component);
  }

  @NonNull
  public static LiSkeletonActivityRacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiSkeletonActivityRacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root view to a hierarchy itself.
    return ViewDataBinding.<LiSkeletonActivityRacerBinding>inflateInternal(inflater, R.layout.li_skeleton_activity_racer, null, false, component);
  }

  @NonNull
  public static LiSkeletonActivityRacerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiSkeletonActivityRacerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from li_skeleton_activity_racer.
    return (LiSkeletonActivityRacerBinding)bind(component, view, R.layout.li_skeleton_activity_racer);
  }
}
