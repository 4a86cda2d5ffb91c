/*
 * Binding type for the li_today_change_detail_header layout. It keeps the forecast, humidity,
 * temperature and wind text views and a bindable WeatherModel. setObj is abstract, so how the
 * weather values reach the text views is up to the concrete subclass. Static inflate and bind
 * factories create a binding for this layout or attach one to an existing view.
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
import com.calrovel.android.model.data.WeatherModel;

public abstract class LiTodayChangeDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView forecastTextView;

  @NonNull
  public final AppCompatTextView humidityTextView;

  @NonNull
  public final AppCompatTextView temperatureTextView;

  @NonNull
  public final AppCompatTextView windTextView;

  /**
   * Written only through the subclass's setObj; getObj returns it without starting any binding.
   */
  @Bindable
  protected WeatherModel mObj;

  protected LiTodayChangeDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView forecastTextView,
      AppCompatTextView humidityTextView, AppCompatTextView temperatureTextView,
      AppCompatTextView windTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forecastTextView = forecastTextView;
    this.humidityTextView = humidityTextView;
    this.temperatureTextView = temperatureTextView;
    this.windTextView = windTextView;
  }

  public abstract void setObj(WeatherModel obj);

  public WeatherModel getObj() {
    return mObj;
  }

  /**
   * Inflates li_today_change_detail_header with the default binding component; attachToRoot
   * decides whether the view is added to root.
   */
  @NonNull
  public static LiTodayChangeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiTodayChangeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiTodayChangeDetailHeaderBinding>inflateInternal(inflater, R.layout.li_today_change_detail_header, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the new root view is not added to any container.
   */
  @NonNull
  public static LiTodayChangeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiTodayChangeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiTodayChangeDetailHeaderBinding>inflateInternal(inflater, R.layout.li_today_change_detail_header, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated; the cast below requires that the view
   * came from li_today_change_detail_header.
   */
  public static LiTodayChangeDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiTodayChangeDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LiTodayChangeDetailHeaderBinding)bind(component, view, R.layout.li_today_change_detail_header);
  }
}
