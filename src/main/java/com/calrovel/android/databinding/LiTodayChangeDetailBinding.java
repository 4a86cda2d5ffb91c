/*
 * Binding type for the li_today_change_detail row. It keeps the content, date and name text views
 * and a bindable RaceChangeModel, and leaves setObj abstract, so the subclass decides how the
 * model reaches the views. Static inflate and bind factories create or attach a binding for that
 * layout.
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
import com.calrovel.android.model.data.RaceChangeModel;

public abstract class LiTodayChangeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentTextView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  /**
   * Written only through the subclass's setObj; getObj returns it without starting any binding.
   */
  @Bindable
  protected RaceChangeModel mObj;

  protected LiTodayChangeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentTextView, AppCompatTextView dateTextView,
      AppCompatTextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.dateTextView = dateTextView;
    this.nameTextView = nameTextView;
  }

  public abstract void setObj(RaceChangeModel obj);

  public RaceChangeModel getObj() {
    return mObj;
  }

  /**
   * Inflates li_today_change_detail with the default binding component; attachToRoot decides
   * whether the view is added to root.
   */
  @NonNull
  public static LiTodayChangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiTodayChangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiTodayChangeDetailBinding>inflateInternal(inflater, R.layout.li_today_change_detail, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the new root view is not added to any container.
   */
  @NonNull
  public static LiTodayChangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiTodayChangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiTodayChangeDetailBinding>inflateInternal(inflater, R.layout.li_today_change_detail, null, false, component);
  }

  public static LiTodayChangeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires that the view was inflated from li_today_change_detail.
   */
  @Deprecated
  public static LiTodayChangeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiTodayChangeDetailBinding)bind(component, view, R.layout.li_today_change_detail);
  }
}
