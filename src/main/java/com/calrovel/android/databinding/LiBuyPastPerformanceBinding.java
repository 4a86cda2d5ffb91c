/*
 * Declares the li_buy_past_performance item binding: a buy button, a date text and three bindable
 * variables, which are a DateModel, an OnItemClickListener and an int position. Its setters are
 * abstract and are supplied by the concrete binding. The static inflate and bind methods all go
 * through ViewDataBinding with this layout id, and the variants without a component use
 * DataBindingUtil's default component.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.R;
import com.calrovel.android.model.data.DateModel;
import com.calrovel.android.view.base.adapter.OnItemClickListener;

public abstract class LiBuyPastPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buyButton;

  @NonNull
  public final AppCompatTextView dateTextView;

  @Bindable
  protected DateModel mObj;

  @Bindable
  protected OnItemClickListener mListener;

  /**
   * A primitive int, so the position reads 0 until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  protected LiBuyPastPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buyButton, AppCompatTextView dateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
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
   * The position is kept alongside the model so that a listener can tell which row was tapped.
   */
  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * When attachToParent is true, the inflated layout is added to parent. parent may also be null.
   */
  @NonNull
  public static LiBuyPastPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the method above, but takes an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static LiBuyPastPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (LiBuyPastPerformanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.li_buy_past_performance, parent, attachToParent, component);
  }

  @NonNull
  public static LiBuyPastPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiBuyPastPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LiBuyPastPerformanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.li_buy_past_performance, null, false, component);
  }

  /**
   * Binds a view that was already inflated from li_buy_past_performance, instead of inflating a
   * new one.
   */
  public static LiBuyPastPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiBuyPastPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiBuyPastPerformanceBinding)bind(component, view, R.layout.li_buy_past_performance);
  }
}
