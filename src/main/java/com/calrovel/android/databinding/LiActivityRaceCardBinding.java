/*
 * Declares the typed binding for the race card layout. It exposes four of the layout's views as
 * public fields and holds two bindable variables: the race model and the item listener. Callers
 * get an instance through inflate or bind, which pass the layout resource to the androidx data
 * binding runtime. That runtime returns the concrete subclass, whose setters store the variables
 * and schedule a rebind. The getters return whatever was last stored, so they are null until a
 * setter has run.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.R;
import com.calrovel.android.model.data.ActivityRaceModel;
import com.calrovel.android.view.activity.OnActivityDetailItemListener;

public abstract class LiActivityRaceCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView countTextView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayoutCompat racesContainer;

  /**
   * Written by the subclass setter and read during the rebind pass to fill the header views.
   */
  @Bindable
  protected ActivityRaceModel mObj;

  /**
   * The subclass reads this at click time rather than during binding, so a null listener makes
   * header taps do nothing.
   */
  @Bindable
  protected OnActivityDetailItemListener mListener;

  protected LiActivityRaceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowIcon, AppCompatTextView countTextView, AppCompatImageView iconView,
      LinearLayoutCompat racesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.countTextView = countTextView;
    this.iconView = iconView;
    this.racesContainer = racesContainer;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the views change later
   * rather than inside this call.
   */
  public abstract void setObj(@Nullable ActivityRaceModel obj);

  @Nullable
  public ActivityRaceModel getObj() {
    return mObj;
  }

  public abstract void setListener(@Nullable OnActivityDetailItemListener listener);

  @Nullable
  public OnActivityDetailItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static LiActivityRaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns whatever default component was registered, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityRaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is false, root only supplies layout
    // params and the new view stays detached.
    return ViewDataBinding.<LiActivityRaceCardBinding>inflateInternal(inflater, R.layout.li_activity_race_card, root, attachToRoot, component);
  }

  @NonNull
  public static LiActivityRaceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityRaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent there are no layout params from a container, and the inflated view is left
    // unattached.
    return ViewDataBinding.<LiActivityRaceCardBinding>inflateInternal(inflater, R.layout.li_activity_race_card, null, false, component);
  }

  @NonNull
  public static LiActivityRaceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityRaceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout. The cast relies on the runtime
    // choosing the binding class by layout id.
    return (LiActivityRaceCardBinding)bind(component, view, R.layout.li_activity_race_card);
  }
}
