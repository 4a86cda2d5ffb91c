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
import com.calrovel.android.model.data.TrackModel;
import com.calrovel.android.view.base.adapter.OnItemClickListener;

/**
 * Holds the views of the li_track row and the two values bound into it: the track to show and the
 * click listener. Instances come only from the inflate and bind factories below, which pick the
 * implementation from the layout id.
 */
public abstract class LiTrackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView locationTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  /**
   * Change this through setObj rather than assigning the field. Only the setter marks the row
   * dirty and schedules a rebind, so a direct assignment leaves the text views stale.
   */
  @Bindable
  protected TrackModel mObj;

  /**
   * Not shown in any view. It is read when the row is clicked, so changing it needs no rebind.
   */
  @Bindable
  protected OnItemClickListener mListener;

  protected LiTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatTextView locationTextView,
      AppCompatTextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.locationTextView = locationTextView;
    this.nameTextView = nameTextView;
  }

  /**
   * Implementations must mark the value dirty and request a rebind. Passing null clears both text
   * views.
   */
  public abstract void setObj(@Nullable TrackModel obj);

  @Nullable
  public TrackModel getObj() {
    return mObj;
  }

  /**
   * Passing null makes clicks on the row do nothing. The item is not forwarded anywhere.
   */
  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the app-wide default binding component. The parent still supplies layout parameters when
   * attachToParent is false, which is how list rows are normally inflated.
   */
  @NonNull
  public static LiTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid binary incompatibilities in the generated code. Any representation
   * of the DataBindingComponent should work in this method. We expect the parameter type to always
   * be either the DataBindingComponent type (when data binding is enabled for the module) or Object
   * type as in {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   *
   * <p>This method should never be used by external code, which is better served by the other
   * inflate method exposed on the Binding classes.
   *
   * @param bindingComponent The DataBindingComponent representation. Must be a
   * DataBindingComponent instance for correct initialization of the bindings. Can also be an
   * {@link Object}, since that will be replaced by a DataBindingComponent when data binding is
   * enabled. If you are using data binding, you must pass in the proper representation of the
   * component.
   */
  @NonNull
  @Deprecated
  public static LiTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (LiTrackBinding)ViewDataBinding.<LiTrackBinding>inflateInternal(inflater, R.layout.li_track, parent, attachToParent, bindingComponent);
  }

  /**
   * There is no parent here, so the root gets no layout parameters from a container. Prefer the
   * overload with a parent for list rows.
   */
  @NonNull
  public static LiTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid binary incompatibilities in the generated code. Any representation
   * of the DataBindingComponent should work in this method. We expect the parameter type to always
   * be either the DataBindingComponent type (when data binding is enabled for the module) or Object
   * type as in {@link #inflate(LayoutInflater)}.
   *
   * <p>This method should never be used by external code, which is better served by the other
   * inflate method exposed on the Binding classes.
   *
   * @param bindingComponent The DataBindingComponent representation. Must be a
   * DataBindingComponent instance for correct initialization of the bindings. Can also be an
   * {@link Object}, since that will be replaced by a DataBindingComponent when data binding is
   * enabled. If you are using data binding, you must pass in the proper representation of the
   * component.
   */
  @NonNull
  @Deprecated
  public static LiTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LiTrackBinding)ViewDataBinding.<LiTrackBinding>inflateInternal(inflater, R.layout.li_track, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated li_track layout, because the binding maps its
   * children by that layout's ids and tags.
   */
  public static LiTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid binary incompatibilities in the generated code. Any representation
   * of the DataBindingComponent should work in this method. We expect the parameter type to always
   * be either the DataBindingComponent type (when data binding is enabled for the module) or Object
   * type as in {@link #bind(View)}.
   *
   * <p>This method should never be used by external code, which is better served by the other
   * bind() method exposed on the Binding classes.
   *
   * @param view The view in which the binding should be performed.
   * @param bindingComponent The DataBindingComponent representation. Must be a
   * DataBindingComponent instance for correct initialization of the bindings. Can also be an
   * {@link Object}, since that will be replaced by a DataBindingComponent when data binding is
   * enabled. If you are using data binding, you must pass in the proper representation of the
   * component.
   */
  @Deprecated
  public static LiTrackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects the binding class, so this cast matches whatever li_track produces.
    return (LiTrackBinding)bind(bindingComponent, view, R.layout.li_track);
  }
}
