/*
 * Static factories tie the li_skeleton_activity_track layout to this binding type. The four
 * inflate variants inflate through ViewDataBinding.inflateInternal, the two bind variants wrap an
 * existing view, and each result is cast to this type. The shorter overloads delegate to the
 * longer ones with DataBindingUtil's default component.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.R;

/**
 * A placeholder row shown while its list loads; it has no variables and no views by id.
 */
public abstract class LiSkeletonActivityTrackBinding extends ViewDataBinding {
  /**
   * Receives the observed-field count from the subclass, which is 0 for
   * LiSkeletonActivityTrackBindingImpl.
   */
  protected LiSkeletonActivityTrackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiSkeletonActivityTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiSkeletonActivityTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type; inflateInternal takes the layout id, parent and
    // attach flag as given.
    return ViewDataBinding.<LiSkeletonActivityTrackBinding>inflateInternal(inflater, R.layout.li_skeleton_activity_track, root, attachToRoot, component);
  }

  @NonNull
  public static LiSkeletonActivityTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiSkeletonActivityTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiSkeletonActivityTrackBinding>inflateInternal(inflater, R.layout.li_skeleton_activity_track, null, false, component);
  }

  @NonNull
  public static LiSkeletonActivityTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiSkeletonActivityTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from li_skeleton_activity_track.
    return (LiSkeletonActivityTrackBinding)bind(component, view, R.layout.li_skeleton_activity_track);
  }
}
