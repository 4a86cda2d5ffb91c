/*
 * Abstract binding for the li_activity_workout_pedigree_card layout: it holds a bindable
 * ActivityWorkoutModel and OnActivityDetailItemListener and exposes no view fields. The inflate
 * and bind overloads all end at ViewDataBinding.inflateInternal or bind with
 * R.layout.li_activity_workout_pedigree_card, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract and left to a subclass, while
 * the getters return mObj and mListener as last stored.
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

public abstract class LiActivityWorkoutPedigreeCardBinding extends ViewDataBinding {
  /**
   * Protected so that a subclass's setObj can store the model here; getObj reads it back
   * unchanged, including null.
   */
  @Bindable
  protected ActivityWorkoutModel mObj;

  @Bindable
  protected OnActivityDetailItemListener mListener;

  protected LiActivityWorkoutPedigreeCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * How a new model reaches the card's views is decided by the subclass's implementation; getObj
   * only returns whatever was stored in mObj.
   */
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
  public static LiActivityWorkoutPedigreeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the card is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityWorkoutPedigreeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiActivityWorkoutPedigreeCardBinding>inflateInternal(inflater, R.layout.li_activity_workout_pedigree_card, root, attachToRoot, component);
  }

  @NonNull
  public static LiActivityWorkoutPedigreeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityWorkoutPedigreeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the card is detached and has no
    // layout parameters from a container.
    return ViewDataBinding.<LiActivityWorkoutPedigreeCardBinding>inflateInternal(inflater, R.layout.li_activity_workout_pedigree_card, null, false, component);
  }

  public static LiActivityWorkoutPedigreeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiActivityWorkoutPedigreeCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an
    // li_activity_workout_pedigree_card layout.
    return (LiActivityWorkoutPedigreeCardBinding)bind(component, view, R.layout.li_activity_workout_pedigree_card);
  }
}
