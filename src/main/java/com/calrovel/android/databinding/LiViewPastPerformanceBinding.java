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
import com.calrovel.android.model.data.RaceReceiptModel;
import com.calrovel.android.view.base.adapter.OnItemClickListener;

/**
 * Holds the views of the li_view_past_performance row and its two bound values: a race receipt and
 * the click listener. Despite their names, the text views show race data, not a location and a
 * name.
 */
public abstract class LiViewPastPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView locationTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  /**
   * Set this only through setObj. Only the setter marks the row dirty, so assigning the field
   * leaves the texts stale.
   */
  @Bindable
  protected RaceReceiptModel mObj;

  /**
   * Used only when the row is clicked, so replacing it needs no rebind.
   */
  @Bindable
  protected OnItemClickListener mListener;

  protected LiViewPastPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView,
      AppCompatTextView locationTextView, AppCompatTextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.locationTextView = locationTextView;
    this.nameTextView = nameTextView;
  }

  /**
   * Implementations must request a rebind. Null, or any missing link in receipt, race, track or
   * date, clears the affected text.
   */
  public abstract void setObj(@Nullable RaceReceiptModel obj);

  @Nullable
  public RaceReceiptModel getObj() {
    return mObj;
  }

  /**
   * A null listener turns row clicks into no-ops.
   */
  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. The parent supplies layout parameters even when
   * attachToParent is false, which is the usual choice inside list adapters.
   */
  @NonNull
  public static LiViewPastPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid binary incompatibilities in the generated code. Any representation
   * of the DataBindingComponent should work in this method. We expect the parameter type to always
   * be either the DataBindingComponent type (when data binding is enabled for the module) or Object
   * type as in {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   *
   * <p>This method should never be used by external code, which is better served by the other
   * inflate method exposed on the Binding classes.
   *
   * @param bindingComponent The DataBindingComponent representation. Must be a
   * DataBindingComponent instance for correct initialization of the bindings. Can also be an
   * {@link Object}, since that will be replaced by a DataBindingComponent when data binding is
   * enabled. If you are using data binding, you must pass in the proper representation of the
   * component.
   */
  @NonNull
  @Deprecated
  public static LiViewPastPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (LiViewPastPerformanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.li_view_past_performance, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static LiViewPastPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid binary incompatibilities in the generated code. Any representation
   * of the DataBindingComponent should work in this method. We expect the parameter type to always
   * be either the DataBindingComponent type (when data binding is enabled for the module) or Object
   * type as in {@link #inflate(LayoutInflater)}.
   *
   * <p>This method should never be used by external code, which is better served by the other
   * inflate method exposed on the Binding classes.
   *
   * @param bindingComponent The DataBindingComponent representation. Must be a
   * DataBindingComponent instance for correct initialization of the bindings. Can also be an
   * {@link Object}, since that will be replaced by a DataBindingComponent when data binding is
   * enabled. If you are using data binding, you must pass in the proper representation of the
   * component.
   */
  @NonNull
  @Deprecated
  public static LiViewPastPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LiViewPastPerformanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.li_view_past_performance, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated li_view_past_performance layout, because its children
   * are found by that layout's ids and tags.
   */
  public static LiViewPastPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid binary incompatibilities in the generated code. Any representation
   * of the DataBindingComponent should work in this method. We expect the parameter type to always
   * be either the DataBindingComponent type (when data binding is enabled for the module) or Object
   * type as in {@link #bind(View)}.
   *
   * <p>This method should never be used by external code, which is better served by the other
   * bind() method exposed on the Binding classes.
   *
   * @param view The view in which the binding should be performed.
   * @param bindingComponent The DataBindingComponent representation. Must be a
   * DataBindingComponent instance for correct initialization of the bindings. Can also be an
   * {@link Object}, since that will be replaced by a DataBindingComponent when data binding is
   * enabled. If you are using data binding, you must pass in the proper representation of the
   * component.
   */
  @Deprecated
  public static LiViewPastPerformanceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id decides which binding class is created, so this cast matches it.
    return (LiViewPastPerformanceBinding)bind(bindingComponent, view, R.layout.li_view_past_performance);
  }
}
