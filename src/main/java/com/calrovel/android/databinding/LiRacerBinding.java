/*
 * Declares the binding for the racer list-item layout. It exposes the name text view and holds two
 * bindable variables: a RacerModel and an OnItemClickListener. The static inflate and bind helpers
 * resolve li_racer through ViewDataBinding. The abstract setters are implemented by
 * LiRacerBindingImpl, which flags the change and refreshes the name on the next binding pass.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.R;
import com.calrovel.android.model.data.RacerModel;
import com.calrovel.android.view.base.adapter.OnItemClickListener;

public abstract class LiRacerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameTextView;

  /**
   * Written through setObj so the change is flagged for rebinding; getObj only reads it back.
   */
  @Bindable
  protected RacerModel mObj;

  /**
   * In LiRacerBindingImpl this field is read only when a click happens, so replacing it needs no
   * view update.
   */
  @Bindable
  protected OnItemClickListener mListener;

  /**
   * The name text view is the only view exposed, and it must come from the inflated layout.
   */
  protected LiRacerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
  }

  public abstract void setObj(@Nullable RacerModel obj);

  @Nullable
  public RacerModel getObj() {
    return mObj;
  }

  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LiRacerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiRacerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiRacerBinding>inflateInternal(inflater, R.layout.li_racer, root, attachToRoot, component);
  }

  @NonNull
  public static LiRacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiRacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, unattached, so no parent layout params are applied.
    return ViewDataBinding.<LiRacerBinding>inflateInternal(inflater, R.layout.li_racer, null, false, component);
  }

  public static LiRacerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiRacerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated li_racer layout.
    return (LiRacerBinding)bind(component, view, R.layout.li_racer);
  }
}
