/*
 * Declares the binding for the li_date layout, which holds the date text view and two bindable
 * values: a DateModel and an OnItemClickListener. LiDateBindingImpl implements the setters for
 * both. Each static inflate or bind method routes to ViewDataBinding with R.layout.li_date, using
 * the default binding component when none is given.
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
import com.calrovel.android.model.data.DateModel;
import com.calrovel.android.view.base.adapter.OnItemClickListener;

public abstract class LiDateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dateTextView;

  @Bindable
  protected DateModel mObj;

  @Bindable
  protected OnItemClickListener mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; LiDateBindingImpl
   * passes 0.
   */
  protected LiDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
  }

  public abstract void setObj(@Nullable DateModel Obj);

  @Nullable
  public DateModel getObj() {
    return mObj;
  }

  public abstract void setListener(@Nullable OnItemClickListener Listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  /**
   * With a non-null root and attachToRoot true, the new view is added to root; otherwise root at
   * most supplies layout parameters.
   */
  @NonNull
  public static LiDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiDateBinding>inflateInternal(inflater, R.layout.li_date, root, attachToRoot, component);
  }

  @NonNull
  public static LiDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiDateBinding>inflateInternal(inflater, R.layout.li_date, null, false, component);
  }

  @NonNull
  public static LiDateBinding bind(@NonNull View view) {
    // Wraps a view already inflated from li_date instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiDateBinding)bind(component, view, R.layout.li_date);
  }
}
