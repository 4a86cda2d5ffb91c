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
import com.calrovel.android.model.data.WagerModel;
import com.calrovel.android.view.base.adapter.OnItemClickListener;

/**
 * Holds the single text view of an li_wager row plus the bound wager and click listener.
 */
public abstract class LiWagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dateTextView;

  /**
   * Set this only through setObj. That setter alone flags the row for rebinding, so a direct
   * assignment would not update dateTextView.
   */
  @Bindable
  protected WagerModel mObj;

  /**
   * Consulted only when the row is clicked, so changing it triggers no visible update.
   */
  @Bindable
  protected OnItemClickListener mListener;

  protected LiWagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
  }

  /**
   * Implementations must request a rebind. A null wager clears dateTextView.
   */
  public abstract void setObj(@Nullable WagerModel obj);

  @Nullable
  public WagerModel getObj() {
    return mObj;
  }

  /**
   * With null, clicks on the row do nothing.
   */
  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. The parent provides layout parameters even when
   * attachToParent is false, the usual form for adapter rows.
   */
  @NonNull
  public static LiWagerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LiWagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (LiWagerBinding)ViewDataBinding.<LiWagerBinding>inflateInternal(inflater, R.layout.li_wager, parent, attachToParent, bindingComponent);
  }

  /**
   * No parent is given, so the root gets no container layout parameters.
   */
  @NonNull
  public static LiWagerBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LiWagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LiWagerBinding)ViewDataBinding.<LiWagerBinding>inflateInternal(inflater, R.layout.li_wager, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated li_wager layout, because its children are located by
   * that layout's tags.
   */
  public static LiWagerBinding bind(@NonNull View view) {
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
  public static LiWagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects the binding class, so this cast matches it.
    return (LiWagerBinding)bind(bindingComponent, view, R.layout.li_wager);
  }
}
