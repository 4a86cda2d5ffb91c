/*
 * Declares the binding type for the race list item. It exposes the image and three text views as
 * public final fields and holds a nullable race model and a nullable item-click listener. The
 * constructor receives the four views already located by the concrete subclass, and the abstract
 * setters let that subclass schedule rebinds. The static inflate and bind methods create or attach
 * the race layout through the data binding runtime, with the short overloads supplying the default
 * binding component.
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
import com.calrovel.android.model.data.RaceModel;
import com.calrovel.android.view.base.adapter.OnItemClickListener;

public abstract class LiActivityRaceBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view array built by the concrete binding. Never
   * reassigned, so it stays the same instance for the life of the binding.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * The one view whose text the concrete binding writes, taken from the model's track display
   * name.
   */
  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Typed as the general item-click listener, so a click reports the bound race model rather than
   * a fixed action.
   */
  @Nullable
  @Bindable
  protected OnItemClickListener mListener;

  /**
   * The race shown on this item. It is also the value passed to the listener on click, and it may
   * be null.
   */
  @Nullable
  @Bindable
  protected RaceModel mObj;

  /**
   * The four views arrive in the order image, date, description, title. Callers must keep that
   * order, since the parameters share types and a swap would not be caught.
   */
  protected LiActivityRaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatTextView dateTextView,
      AppCompatTextView descriptionTextView, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.dateTextView = dateTextView;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setObj(@Nullable RaceModel obj);

  @Nullable
  public RaceModel getObj() {
    return mObj;
  }

  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LiActivityRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent is forwarded, so passing true also adds the item to root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LiActivityRaceBinding>inflateInternal(inflater, R.layout.li_activity_race, root, attachToParent, component);
  }

  @NonNull
  public static LiActivityRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<LiActivityRaceBinding>inflateInternal(inflater, R.layout.li_activity_race, null, false, component);
  }

  @NonNull
  public static LiActivityRaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityRaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the race layout id, so view should be the root of that layout.
    return (LiActivityRaceBinding)bind(component, view, R.layout.li_activity_race);
  }
}
