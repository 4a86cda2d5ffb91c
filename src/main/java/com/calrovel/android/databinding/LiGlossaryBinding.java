/*
 * Declares the single text view and the bindable GlossaryModel and OnItemClickListener for the
 * li_glossary row, plus static inflate and bind helpers. The helpers without a component use
 * DataBindingUtil's default component and pass R.layout.li_glossary to ViewDataBinding. A subclass
 * must implement setObj and setListener.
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

public abstract class LiGlossaryBinding extends ViewDataBinding {
  /**
   * The subclass fills this text view with the model's term.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameTextView;

  /**
   * The subclass reports changes under id 2, and a click reads this field when it happens.
   */
  @Bindable
  protected com.calrovel.android.view.base.adapter.OnItemClickListener mListener;

  /**
   * A null model leaves the term text empty.
   */
  @Bindable
  protected com.calrovel.android.model.data.GlossaryModel mObj;

  /**
   * _localFieldCount is passed to the base class; the subclass passes 0.
   */
  protected LiGlossaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setObj(@Nullable com.calrovel.android.model.data.GlossaryModel Obj);

  @Nullable
  public com.calrovel.android.model.data.GlossaryModel getObj() {
    return mObj;
  }

  /**
   * root may be null; attachToRoot decides whether the row is added to it.
   */
  @NonNull
  public static LiGlossaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiGlossaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiGlossaryBinding>inflateInternal(inflater, R.layout.li_glossary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static LiGlossaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiGlossaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiGlossaryBinding>inflateInternal(inflater, R.layout.li_glossary, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from li_glossary.
   */
  public static LiGlossaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiGlossaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiGlossaryBinding)bind(component, view, R.layout.li_glossary);
  }
}
