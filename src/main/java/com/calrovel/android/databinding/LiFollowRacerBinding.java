/*
 * Declares the binding for the li_follow_racer layout. It exposes the content area, delete button
 * and name text views and holds a bindable RacerModel and OnFollowItemListener, whose setters a
 * subclass must implement. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.li_follow_racer. When no component is given, the default binding component is used. It
 * has the same shape as the horse follow binding, with a RacerModel in place of a HorseModel.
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
import com.calrovel.android.model.data.RacerModel;
import com.calrovel.android.view.follow.OnFollowItemListener;

public abstract class LiFollowRacerBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the views the subclass collects; being final, it never
   * changes for this binding.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatTextView deleteButton;

  @NonNull
  public final AppCompatTextView nameTextView;

  /**
   * Protected so subclass setters can write it; getObj returns it unchanged, possibly null.
   */
  @Bindable
  protected RacerModel mObj;

  @Bindable
  protected OnFollowItemListener mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch.
   */
  protected LiFollowRacerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat contentLayout, AppCompatTextView deleteButton,
      AppCompatTextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.deleteButton = deleteButton;
    this.nameTextView = nameTextView;
  }

  public abstract void setObj(@Nullable RacerModel Obj);

  @Nullable
  public RacerModel getObj() {
    return mObj;
  }

  public abstract void setListener(@Nullable OnFollowItemListener Listener);

  @Nullable
  public OnFollowItemListener getListener() {
    return mListener;
  }

  /**
   * A non-null root with attachToRoot true adds the view to root; otherwise root at most lends
   * layout parameters.
   */
  @NonNull
  public static LiFollowRacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiFollowRacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiFollowRacerBinding>inflateInternal(inflater, R.layout.li_follow_racer, root, attachToRoot, component);
  }

  @NonNull
  public static LiFollowRacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component and no parent, so the view comes back
   * detached.
   */
  @NonNull
  @Deprecated
  public static LiFollowRacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiFollowRacerBinding>inflateInternal(inflater, R.layout.li_follow_racer, null, false, component);
  }

  /**
   * Reuses a view already inflated from li_follow_racer instead of inflating one.
   */
  @NonNull
  public static LiFollowRacerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiFollowRacerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiFollowRacerBinding)bind(component, view, R.layout.li_follow_racer);
  }
}
