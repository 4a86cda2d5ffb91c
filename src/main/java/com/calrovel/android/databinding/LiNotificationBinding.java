/*
 * Binds the notification list-item layout to a NotificationModel and an
 * OnNotificationItemListener, and exposes four of its views as fields. The static inflate and bind
 * helpers resolve the li_notification layout to this type through ViewDataBinding. The abstract
 * setters are implemented by LiNotificationBindingImpl, which stores each variable, marks it dirty
 * and refreshes the views on the next binding pass.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.R;
import com.calrovel.android.model.data.NotificationModel;
import com.calrovel.android.view.main.notification.OnNotificationItemListener;

public abstract class LiNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView deleteButton;

  @NonNull
  public final AppCompatTextView messageTextView;

  /**
   * Written through setObj so that the change is flagged for rebinding; getObj only reads it back.
   */
  @Bindable
  protected NotificationModel mObj;

  /**
   * In LiNotificationBindingImpl no view update reads this field. The click callbacks read it when
   * a click happens, so a new listener takes effect without a rebind.
   */
  @Bindable
  protected OnNotificationItemListener mListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The four views must
   * already be located from the inflated layout.
   */
  protected LiNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat contentLayout, AppCompatTextView dateTextView,
      AppCompatTextView deleteButton, AppCompatTextView messageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.dateTextView = dateTextView;
    this.deleteButton = deleteButton;
    this.messageTextView = messageTextView;
  }

  public abstract void setObj(@Nullable NotificationModel obj);

  @Nullable
  public NotificationModel getObj() {
    return mObj;
  }

  public abstract void setListener(@Nullable OnNotificationItemListener listener);

  @Nullable
  public OnNotificationItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static LiNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiNotificationBinding>inflateInternal(inflater, R.layout.li_notification, root, attachToRoot, component);
  }

  @NonNull
  public static LiNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, so no parent layout params are
    // applied.
    return ViewDataBinding.<LiNotificationBinding>inflateInternal(inflater, R.layout.li_notification, null, false, component);
  }

  public static LiNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated li_notification layout.
    return (LiNotificationBinding)bind(component, view, R.layout.li_notification);
  }
}
