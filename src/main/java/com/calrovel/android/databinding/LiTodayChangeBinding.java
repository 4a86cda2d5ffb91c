/*
 * Binding type for the li_today_change row. It holds the four row views that a subclass
 * constructor passes in, plus a bindable position, TodayChangeModel and OnItemClickListener.
 * Static inflate and bind factories create or attach a binding for that layout. The setters are
 * abstract, so storing a value and scheduling view updates is left to the concrete subclass.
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
import com.calrovel.android.model.data.TodayChangeModel;
import com.calrovel.android.view.base.adapter.OnItemClickListener;

public abstract class LiTodayChangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView changeTextView;

  @NonNull
  public final AppCompatTextView changeValueTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  /**
   * These fields are written only through the subclass setters; the getters below return them
   * without starting any binding.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected TodayChangeModel mObj;

  @Bindable
  protected OnItemClickListener mListener;

  protected LiTodayChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowIcon, AppCompatTextView changeTextView,
      AppCompatTextView changeValueTextView, AppCompatTextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.changeTextView = changeTextView;
    this.changeValueTextView = changeValueTextView;
    this.nameTextView = nameTextView;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setObj(TodayChangeModel obj);

  public TodayChangeModel getObj() {
    return mObj;
  }

  public abstract void setListener(OnItemClickListener listener);

  public OnItemClickListener getListener() {
    return mListener;
  }

  /**
   * Inflates li_today_change with the default binding component; attachToRoot decides whether the
   * new view is added to root.
   */
  @NonNull
  public static LiTodayChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiTodayChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiTodayChangeBinding>inflateInternal(inflater, R.layout.li_today_change, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is not added to
   * any container.
   */
  @NonNull
  public static LiTodayChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiTodayChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiTodayChangeBinding>inflateInternal(inflater, R.layout.li_today_change, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated; the cast in the overload below requires
   * that the view came from li_today_change.
   */
  public static LiTodayChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiTodayChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiTodayChangeBinding)bind(component, view, R.layout.li_today_change);
  }
}
