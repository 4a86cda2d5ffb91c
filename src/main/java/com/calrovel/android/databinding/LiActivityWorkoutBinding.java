/*
 * Abstract binding for the li_activity_workout list item: it holds a bindable WorkoutModel and
 * OnItemClickListener but exposes no view fields, so callers reach the views only through the
 * root. Every inflate and bind overload ends at ViewDataBinding.inflateInternal or bind with
 * R.layout.li_activity_workout, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). A subclass implements the setters, and the getters return
 * the stored fields.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.R;
import com.calrovel.android.model.data.WorkoutModel;
import com.calrovel.android.view.base.adapter.OnItemClickListener;

public abstract class LiActivityWorkoutBinding extends ViewDataBinding {
  @Bindable
  protected WorkoutModel mObj;

  @Bindable
  protected OnItemClickListener mListener;

  protected LiActivityWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Callers should use this setter rather than writing mObj, because the concrete binding also
   * marks the model dirty and requests a rebind here.
   */
  public abstract void setObj(@Nullable WorkoutModel obj);

  @Nullable
  public WorkoutModel getObj() {
    return mObj;
  }

  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LiActivityWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiActivityWorkoutBinding>inflateInternal(inflater, R.layout.li_activity_workout, root, attachToRoot, component);
  }

  @NonNull
  public static LiActivityWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<LiActivityWorkoutBinding>inflateInternal(inflater, R.layout.li_activity_workout, null, false, component);
  }

  public static LiActivityWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiActivityWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must be the root of an
    // li_activity_workout layout.
    return (LiActivityWorkoutBinding)bind(component, view, R.layout.li_activity_workout);
  }
}
