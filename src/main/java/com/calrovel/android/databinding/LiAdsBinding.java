/*
 * Declares the li_ads item binding: the logo image, the offer text and two bindable variables, the
 * AdsModel and an OnItemClickListener. Its setters are abstract and are supplied by the concrete
 * binding. The static inflate and bind methods all go through ViewDataBinding with
 * R.layout.li_ads, and the variants without a component use DataBindingUtil's default component.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.R;
import com.calrovel.android.model.data.AdsModel;
import com.calrovel.android.view.base.adapter.OnItemClickListener;

public abstract class LiAdsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final AppCompatTextView offerTextView;

  /**
   * The getters return these fields directly. They hold whatever the last setter stored, and are
   * null before any setter runs.
   */
  @Bindable
  protected AdsModel mObj;

  @Bindable
  protected OnItemClickListener mListener;

  protected LiAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logoImageView, AppCompatTextView offerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImageView = logoImageView;
    this.offerTextView = offerTextView;
  }

  public abstract void setObj(@Nullable AdsModel Obj);

  @Nullable
  public AdsModel getObj() {
    return mObj;
  }

  public abstract void setListener(@Nullable OnItemClickListener Listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  /**
   * When attachToParent is true, the inflated layout is added to parent. parent may also be null.
   */
  @NonNull
  public static LiAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (LiAdsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.li_ads, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static LiAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LiAdsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.li_ads, null, false, component);
  }

  /**
   * Binds a view that was already inflated from li_ads, instead of inflating a new one.
   */
  public static LiAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiAdsBinding)bind(component, view, R.layout.li_ads);
  }
}
