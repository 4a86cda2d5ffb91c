/*
 * Holds the search item and the click listener bound into li_search_load. The setters are
 * abstract, for a subclass to implement, and the getters read the stored fields. Every static
 * inflate and bind method resolves to R.layout.li_search_load. Each uses the default component set
 * through DataBindingUtil unless a component is passed in.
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
import com.calrovel.android.model.data.SearchModel;
import com.calrovel.android.view.base.adapter.OnItemClickListener;

/**
 * The "load more" row of a search list: an icon, or a progress bar while the next page loads.
 */
public abstract class LiSearchLoadBinding extends ViewDataBinding {
  @Bindable
  protected SearchModel mObj;

  @Bindable
  protected OnItemClickListener mListener;

  protected LiSearchLoadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, which switches the
   * icon and the progress bar.
   */
  public abstract void setObj(@Nullable SearchModel obj);

  @Nullable
  public SearchModel getObj() {
    return mObj;
  }

  /**
   * The implementation only stores the listener. Clicks read it at the moment they happen.
   */
  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LiSearchLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiSearchLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<LiSearchLoadBinding>inflateInternal(inflater, R.layout.li_search_load, root, attachToRoot, component);
  }

  @NonNull
  public static LiSearchLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiSearchLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<LiSearchLoadBinding>inflateInternal(inflater, R.layout.li_search_load, null, false, component);
  }

  @NonNull
  public static LiSearchLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiSearchLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated li_search_load layout for the cast to hold.
    return (LiSearchLoadBinding)bind(component, view, R.layout.li_search_load);
  }
}
