/*
 * Declares the view references and the bindable model and listener for the li_follow_track row,
 * plus static ways to inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand
 * R.layout.li_follow_track to ViewDataBinding. A subclass must supply setObj and setListener.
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

public abstract class LiFollowTrackBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;

  /**
   * The subclass attaches the item-click callback to contentLayout and the remove callback to
   * deleteButton.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView deleteButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView locationTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameTextView;

  /**
   * This field is protected so the subclass setter can write it; the subclass reports a change
   * under id 2.
   */
  @Bindable
  protected com.calrovel.android.view.follow.OnFollowItemListener mListener;

  /**
   * The subclass reads displayName and displayLocation from this model, and a null value clears
   * both texts.
   */
  @Bindable
  protected com.calrovel.android.model.data.TrackModel mObj;

  /**
   * _localFieldCount is the number of observed fields for the base class; the subclass passes 0.
   */
  protected LiFollowTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      androidx.appcompat.widget.AppCompatTextView deleteButton,
      androidx.appcompat.widget.AppCompatTextView locationTextView,
      androidx.appcompat.widget.AppCompatTextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.contentLayout = contentLayout;
    this.deleteButton = deleteButton;
    this.locationTextView = locationTextView;
    this.nameTextView = nameTextView;
  }

  public abstract void setListener(
      @Nullable com.calrovel.android.view.follow.OnFollowItemListener Listener);

  @Nullable
  public com.calrovel.android.view.follow.OnFollowItemListener getListener() {
    return mListener;
  }

  public abstract void setObj(@Nullable com.calrovel.android.model.data.TrackModel Obj);

  @Nullable
  public com.calrovel.android.model.data.TrackModel getObj() {
    return mObj;
  }

  /**
   * When attachToRoot is true the row is added to root; root may be null.
   */
  @NonNull
  public static LiFollowTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiFollowTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiFollowTrackBinding>inflateInternal(inflater, R.layout.li_follow_track, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params apply.
   */
  @NonNull
  public static LiFollowTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiFollowTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiFollowTrackBinding>inflateInternal(inflater, R.layout.li_follow_track, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view came from li_follow_track.
   */
  public static LiFollowTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiFollowTrackBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiFollowTrackBinding)bind(component, view, R.layout.li_follow_track);
  }
}
