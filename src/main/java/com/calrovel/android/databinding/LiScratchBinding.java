/*
 * Declares the typed handle for the li_scratch row. Five views are fixed at construction: an arrow
 * image, a horse-name text, a position card with its text, and a reason text. One bindable
 * ScratchModel is kept in mObj. Instances come from the static inflate and bind factories. setObj
 * is abstract and implemented by a concrete subclass, while getObj just returns the last stored
 * model, or null before any call. The non-deprecated factories pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.R;
import com.calrovel.android.model.data.ScratchModel;

public abstract class LiScratchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final AppCompatTextView horseNameTextView;

  @NonNull
  public final CardView positionCardView;

  @NonNull
  public final AppCompatTextView positionTextView;

  @NonNull
  public final AppCompatTextView reasonTextView;

  @Bindable
  protected ScratchModel mObj;

  /**
   * The subclass passes the views in already resolved, and they are stored in final fields, so
   * they stay the same for the binding's lifetime.
   */
  protected LiScratchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowImageView, AppCompatTextView horseNameTextView,
      CardView positionCardView, AppCompatTextView positionTextView,
      AppCompatTextView reasonTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.horseNameTextView = horseNameTextView;
    this.positionCardView = positionCardView;
    this.positionTextView = positionTextView;
    this.reasonTextView = reasonTextView;
  }

  public abstract void setObj(@Nullable ScratchModel obj);

  @Nullable
  public ScratchModel getObj() {
    return mObj;
  }

  @NonNull
  public static LiScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.li_scratch under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<LiScratchBinding>inflateInternal(inflater, R.layout.li_scratch, root, attachToRoot, component);
  }

  @NonNull
  public static LiScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<LiScratchBinding>inflateInternal(inflater, R.layout.li_scratch, null, false, component);
  }

  @NonNull
  public static LiScratchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiScratchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from li_scratch; the cast assumes the binding found for it is of
    // this type.
    return (LiScratchBinding)bind(component, view, R.layout.li_scratch);
  }
}
