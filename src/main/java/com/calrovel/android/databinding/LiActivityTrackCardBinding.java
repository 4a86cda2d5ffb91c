/*
 * Declares the typed binding for the track card layout. It exposes the arrow icon, count text and
 * icon view as public fields, and holds the race model and the item listener as bindable
 * variables. inflate and bind pass the track card layout to the androidx data binding runtime,
 * which returns the concrete subclass. That subclass's setters store the variables and schedule a
 * rebind. The getters return the stored values, which are null before any setter runs.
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
import com.calrovel.android.model.data.ActivityRaceModel;
import com.calrovel.android.view.activity.OnActivityDetailItemListener;

/**
 * It shares its variables with the race card binding but exposes no races container. Its other
 * bound views stay private to the subclass.
 */
public abstract class LiActivityTrackCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView countTextView;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * The subclass feeds this both to the header views and to the track views.
   */
  @Bindable
  protected ActivityRaceModel mObj;

  /**
   * The subclass passes this into the track views during binding and also reads it on header taps.
   */
  @Bindable
  protected OnActivityDetailItemListener mListener;

  protected LiActivityTrackCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowIcon, AppCompatTextView countTextView,
      AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.countTextView = countTextView;
    this.iconView = iconView;
  }

  /**
   * The subclass marks the model dirty, which causes both the header and the track views to
   * rebind.
   */
  public abstract void setObj(@Nullable ActivityRaceModel obj);

  @Nullable
  public ActivityRaceModel getObj() {
    return mObj;
  }

  /**
   * Unlike the race card, changing the listener here rebinds the track views, because they receive
   * the listener directly.
   */
  public abstract void setListener(@Nullable OnActivityDetailItemListener listener);

  @Nullable
  public OnActivityDetailItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static LiActivityTrackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one registered with DataBindingUtil, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityTrackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is false, root only supplies layout
    // params.
    return ViewDataBinding.<LiActivityTrackCardBinding>inflateInternal(inflater, R.layout.li_activity_track_card, root, attachToRoot, component);
  }

  @NonNull
  public static LiActivityTrackCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityTrackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the card is detached and has no container layout params.
    return ViewDataBinding.<LiActivityTrackCardBinding>inflateInternal(inflater, R.layout.li_activity_track_card, null, false, component);
  }

  @NonNull
  public static LiActivityTrackCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityTrackCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime picks the binding class from the layout id of the given
    // view.
    return (LiActivityTrackCardBinding)bind(component, view, R.layout.li_activity_track_card);
  }
}
