/*
 * Declares the typed binding for the replay card layout. Unlike the other cards it exposes no
 * views and holds a single bindable variable, the item listener. Instances come from inflate or
 * bind, which pass the replay card layout to the androidx data binding runtime. The runtime
 * returns the concrete subclass, whose setter stores the listener.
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
import com.calrovel.android.view.activity.OnActivityDetailItemListener;

public abstract class LiActivityReplayCardBinding extends ViewDataBinding {
  /**
   * Null until setListener runs; the subclass reads it on each tap.
   */
  @Bindable
  protected OnActivityDetailItemListener mListener;

  /**
   * No view fields are passed up because nothing in this layout is exposed by id.
   */
  protected LiActivityReplayCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the listener and marks it dirty. Because the tap handler reads the field
   * directly, the change takes effect without any view update.
   */
  public abstract void setListener(@Nullable OnActivityDetailItemListener listener);

  @Nullable
  public OnActivityDetailItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static LiActivityReplayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityReplayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated card is not added
    // to it.
    return ViewDataBinding.<LiActivityReplayCardBinding>inflateInternal(inflater, R.layout.li_activity_replay_card, root, attachToRoot, component);
  }

  @NonNull
  public static LiActivityReplayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityReplayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card gets no container layout params and stays detached.
    return ViewDataBinding.<LiActivityReplayCardBinding>inflateInternal(inflater, R.layout.li_activity_replay_card, null, false, component);
  }

  @NonNull
  public static LiActivityReplayCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityReplayCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime choosing the binding class from the layout id of the given
    // view.
    return (LiActivityReplayCardBinding)bind(component, view, R.layout.li_activity_replay_card);
  }
}
