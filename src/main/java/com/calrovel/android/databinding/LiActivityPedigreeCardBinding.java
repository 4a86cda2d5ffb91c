/*
 * Declares the binding type for the pedigree card layout, holding a nullable workout model and a
 * nullable detail-item listener. The getters return the stored fields, while the setters are
 * abstract so that a concrete subclass can raise dirty bits and request a rebind. The static
 * inflate methods create the pedigree layout through the data binding runtime, and bind wraps an
 * existing root view of that layout. The overloads without a component fall back to the default
 * binding component and delegate to the deprecated overloads that accept one.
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
import com.calrovel.android.model.data.ActivityWorkoutModel;
import com.calrovel.android.view.activity.OnActivityDetailItemListener;

public abstract class LiActivityPedigreeCardBinding extends ViewDataBinding {
  /**
   * Null until setListener is called; the click handling in the concrete binding checks for that.
   */
  @Nullable
  @Bindable
  protected OnActivityDetailItemListener mListener;

  /**
   * Source of the horse data shown on the card. It may be null, in which case every derived value
   * falls back to null or false.
   */
  @Nullable
  @Bindable
  protected ActivityWorkoutModel mObj;

  protected LiActivityPedigreeCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setObj(@Nullable ActivityWorkoutModel obj);

  @Nullable
  public ActivityWorkoutModel getObj() {
    return mObj;
  }

  public abstract void setListener(@Nullable OnActivityDetailItemListener listener);

  @Nullable
  public OnActivityDetailItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static LiActivityPedigreeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent true, the inflated card is added to root as well as measured against it.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityPedigreeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LiActivityPedigreeCardBinding>inflateInternal(inflater, R.layout.li_activity_pedigree_card, root, attachToParent, component);
  }

  @NonNull
  public static LiActivityPedigreeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityPedigreeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<LiActivityPedigreeCardBinding>inflateInternal(inflater, R.layout.li_activity_pedigree_card, null, false, component);
  }

  @NonNull
  public static LiActivityPedigreeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityPedigreeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the pedigree layout id, so view is expected to be the root of
    // that layout.
    return (LiActivityPedigreeCardBinding)bind(component, view, R.layout.li_activity_pedigree_card);
  }
}
