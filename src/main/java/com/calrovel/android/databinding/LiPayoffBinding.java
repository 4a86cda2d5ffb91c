/*
 * Declares the binding for the payoff list-item layout, with four text views exposed as fields and
 * one bindable ExoticPayoffModel. The static inflate and bind helpers resolve li_payoff through
 * ViewDataBinding and cast the result. setObj is left abstract, so a subclass stores the model and
 * schedules the views' refresh.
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
import com.calrovel.android.model.data.ExoticPayoffModel;

public abstract class LiPayoffBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView amountTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView payoffTextView;

  @NonNull
  public final AppCompatTextView winnerTextView;

  /**
   * Written through setObj; getObj returns it unchanged, including null.
   */
  @Bindable
  protected ExoticPayoffModel mObj;

  /**
   * The four text views arrive already located from the inflated layout and are fixed for the
   * binding's lifetime.
   */
  protected LiPayoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amountTextView, AppCompatTextView nameTextView,
      AppCompatTextView payoffTextView, AppCompatTextView winnerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTextView = amountTextView;
    this.nameTextView = nameTextView;
    this.payoffTextView = payoffTextView;
    this.winnerTextView = winnerTextView;
  }

  public abstract void setObj(@Nullable ExoticPayoffModel obj);

  @Nullable
  public ExoticPayoffModel getObj() {
    return mObj;
  }

  @NonNull
  public static LiPayoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiPayoffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiPayoffBinding>inflateInternal(inflater, R.layout.li_payoff, root, attachToRoot, component);
  }

  @NonNull
  public static LiPayoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiPayoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, unattached, so no parent layout params are applied.
    return ViewDataBinding.<LiPayoffBinding>inflateInternal(inflater, R.layout.li_payoff, null, false, component);
  }

  public static LiPayoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiPayoffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated li_payoff layout.
    return (LiPayoffBinding)bind(component, view, R.layout.li_payoff);
  }
}
