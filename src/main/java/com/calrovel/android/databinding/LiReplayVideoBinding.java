/*
 * Declares the typed handle for the li_replay_video list row. It holds three views fixed at
 * construction and two bindable slots, one for a ReplayVideoModel and one for an
 * OnItemClickListener. Static factories either inflate R.layout.li_replay_video or bind a view
 * that was already inflated from it. Callers get an instance from inflate or bind and then pass
 * data in through setObj and setListener, which a concrete subclass implements. The getters only
 * return what those setters last stored, so they give null until a setter has run. The
 * non-deprecated factories forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LiReplayVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView locationTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @Bindable
  protected ReplayVideoModel mObj;

  @Bindable
  protected OnItemClickListener mListener;

  /**
   * The subclass passes the views in already resolved, so these final fields stay the same for the
   * binding's whole lifetime; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected LiReplayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatTextView locationTextView,
      AppCompatTextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.locationTextView = locationTextView;
    this.nameTextView = nameTextView;
  }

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
  public static LiReplayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiReplayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout under root, attaches it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<LiReplayVideoBinding>inflateInternal(inflater, R.layout.li_replay_video, root, attachToRoot, component);
  }

  @NonNull
  public static LiReplayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiReplayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached, so the caller must
    // add binding.getRoot() to a container itself.
    return ViewDataBinding.<LiReplayVideoBinding>inflateInternal(inflater, R.layout.li_replay_video, null, false, component);
  }

  @NonNull
  public static LiReplayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiReplayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from li_replay_video; the cast assumes the binding found for that
    // view is of this type.
    return (LiReplayVideoBinding)bind(component, view, R.layout.li_replay_video);
  }
}
