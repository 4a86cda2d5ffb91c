/*
 * Declares the single text view and the bindable HorseModel and OnItemClickListener for the
 * li_horse row, plus static inflate and bind helpers. The helpers without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which give R.layout.li_horse to
 * ViewDataBinding. A subclass must implement setObj and setListener.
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

public abstract class LiHorseBinding extends ViewDataBinding {
  /**
   * The subclass fills this text view with the model's name.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameTextView;

  /**
   * The subclass reports changes under id 2, and clicks read this field when they happen.
   */
  @Bindable
  protected com.calrovel.android.view.base.adapter.OnItemClickListener mListener;

  /**
   * A null model leaves the name text empty.
   */
  @Bindable
  protected com.calrovel.android.model.data.HorseModel mObj;

  /**
   * _localFieldCount goes to the base class; the subclass passes 0.
   */
  protected LiHorseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
  }

  public abstract void setListener(
      @Nullable com.calrovel.android.view.base.adapter.OnItemClickListener Listener);

  @Nullable
  public com.calrovel.android.view.base.adapter.OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setObj(@Nullable com.calrovel.android.model.data.HorseModel Obj);

  @Nullable
  public com.calrovel.android.model.data.HorseModel getObj() {
    return mObj;
  }

  /**
   * root may be null; attachToRoot decides whether the row is added to it.
   */
  @NonNull
  public static LiHorseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiHorseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiHorseBinding>inflateInternal(inflater, R.layout.li_horse, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static LiHorseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiHorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiHorseBinding>inflateInternal(inflater, R.layout.li_horse, null, false, component);
  }

  /**
   * The cast assumes the view came from li_horse.
   */
  public static LiHorseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiHorseBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiHorseBinding)bind(component, view, R.layout.li_horse);
  }
}
