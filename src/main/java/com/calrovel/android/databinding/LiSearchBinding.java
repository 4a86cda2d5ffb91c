/*
 * Declares the typed handle for the li_search row. It holds an arrow image plus description and
 * title text views, all fixed at construction, and bindable slots for a SearchModel and an
 * OnItemClickListener. Instances come from the static inflate and bind factories. A concrete
 * subclass implements the abstract setters, and the getters only return what those setters last
 * stored, so they give null before any call. The non-deprecated factories forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent().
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
import com.calrovel.android.model.data.SearchModel;
import com.calrovel.android.view.base.adapter.OnItemClickListener;

public abstract class LiSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @Bindable
  protected SearchModel mObj;

  @Bindable
  protected OnItemClickListener mListener;

  /**
   * The three views arrive resolved and stay fixed in final fields for the binding's lifetime.
   */
  protected LiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowImageView, AppCompatTextView descTextView,
      AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.descTextView = descTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setObj(@Nullable SearchModel obj);

  @Nullable
  public SearchModel getObj() {
    return mObj;
  }

  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.li_search under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<LiSearchBinding>inflateInternal(inflater, R.layout.li_search, root, attachToRoot, component);
  }

  @NonNull
  public static LiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place getRoot() in a container itself.
    return ViewDataBinding.<LiSearchBinding>inflateInternal(inflater, R.layout.li_search, null, false, component);
  }

  @NonNull
  public static LiSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from li_search; the cast assumes the binding found for it is of this
    // type.
    return (LiSearchBinding)bind(component, view, R.layout.li_search);
  }
}
