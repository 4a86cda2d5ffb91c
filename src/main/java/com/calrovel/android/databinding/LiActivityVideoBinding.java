/*
 * Abstract binding for the li_activity_video list item: it holds the item's image view and two
 * text views, plus a bindable ReplayVideoModel and OnItemClickListener that a concrete subclass
 * renders. Every inflate and bind overload ends at ViewDataBinding.inflateInternal or bind with
 * R.layout.li_activity_video, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). Callers set the model and listener through the abstract
 * setters, and the getters return the values last stored.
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
import com.calrovel.android.model.data.ReplayVideoModel;
import com.calrovel.android.view.base.adapter.OnItemClickListener;

public abstract class LiActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView detailTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @Bindable
  protected ReplayVideoModel mObj;

  @Bindable
  protected OnItemClickListener mListener;

  /**
   * The three view fields are final and are assigned only here, so a subclass must resolve the
   * views before calling this constructor; _localFieldCount is passed straight to the base class.
   */
  protected LiActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatTextView detailTextView,
      AppCompatTextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.detailTextView = detailTextView;
    this.nameTextView = nameTextView;
  }

  /**
   * Callers should use this setter rather than writing mObj, because the concrete binding also
   * marks the model dirty and requests a rebind here.
   */
  public abstract void setObj(@Nullable ReplayVideoModel obj);

  @Nullable
  public ReplayVideoModel getObj() {
    return mObj;
  }

  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LiActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiActivityVideoBinding>inflateInternal(inflater, R.layout.li_activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static LiActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view gets no layout parameters
    // from a container and stays detached.
    return ViewDataBinding.<LiActivityVideoBinding>inflateInternal(inflater, R.layout.li_activity_video, null, false, component);
  }

  public static LiActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an li_activity_video
    // layout.
    return (LiActivityVideoBinding)bind(component, view, R.layout.li_activity_video);
  }
}
