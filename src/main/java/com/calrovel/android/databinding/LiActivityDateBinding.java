/*
 * Abstract binding for the li_activity_date list row, exposing its date text view and two bindable
 * variables: the RaceModel shown in the row and an OnItemClickListener. The setters are abstract,
 * and the concrete subclass turns each call into a dirty flag and a rebind request. The getters
 * read the protected fields directly. Every inflate and bind factory goes through ViewDataBinding
 * with this layout's ID, using the default binding component when none is passed.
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
import com.calrovel.android.model.data.RaceModel;
import com.calrovel.android.view.base.adapter.OnItemClickListener;

public abstract class LiActivityDateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dateTextView;

  /**
   * Written by the subclass setter. getObj returns whatever was last set, including null.
   */
  @Bindable
  protected RaceModel mObj;

  @Bindable
  protected OnItemClickListener mListener;

  protected LiActivityDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
  }

  /**
   * In the concrete subclass, setting this marks the row for rebinding rather than changing the
   * text at once.
   */
  public abstract void setObj(@Nullable RaceModel obj);

  @Nullable
  public RaceModel getObj() {
    return mObj;
  }

  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LiActivityDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the concrete binding for it through the data
    // binding framework.
    return ViewDataBinding.<LiActivityDateBinding>inflateInternal(inflater, R.layout.li_activity_date, root, attachToRoot, component);
  }

  @NonNull
  public static LiActivityDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiActivityDateBinding>inflateInternal(inflater, R.layout.li_activity_date, null, false, component);
  }

  @NonNull
  public static LiActivityDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from li_activity_date, because the base bind chooses
    // the binding class by that layout ID.
    return (LiActivityDateBinding)bind(component, view, R.layout.li_activity_date);
  }
}
