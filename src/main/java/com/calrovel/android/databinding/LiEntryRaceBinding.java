/*
 * Holds the four values bound into the li_entry_race layout: the race, its list position, a click
 * listener for the row and a listener for the detail view. Each setter is abstract, so a subclass
 * has to store the value and schedule the rebind. The getters here only read the protected fields
 * back. Every static inflate and bind method ends up inflating or binding R.layout.li_entry_race.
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
import com.calrovel.android.model.data.RaceModel;
import com.calrovel.android.view.base.adapter.OnItemClickListener;
import com.calrovel.android.view.main.race.race.OnEntryRaceDetailViewListener;

/**
 * An entry race row: its header, and its detail view while the race is expanded.
 */
public abstract class LiEntryRaceBinding extends ViewDataBinding {
  @Bindable
  protected RaceModel mObj;

  /**
   * A plain int, so a position that was never set reads as 0 rather than null.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected OnItemClickListener mListener;

  @Bindable
  protected OnEntryRaceDetailViewListener mDetailListener;

  protected LiEntryRaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setObj(@Nullable RaceModel obj);

  @Nullable
  public RaceModel getObj() {
    return mObj;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setDetailListener(@Nullable OnEntryRaceDetailViewListener detailListener);

  @Nullable
  public OnEntryRaceDetailViewListener getDetailListener() {
    return mDetailListener;
  }

  @NonNull
  public static LiEntryRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered through DataBindingUtil to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiEntryRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns its binding typed as this class.
    return ViewDataBinding.<LiEntryRaceBinding>inflateInternal(inflater, R.layout.li_entry_race, root, attachToRoot, component);
  }

  @NonNull
  public static LiEntryRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiEntryRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters of the inflated root are not resolved against a
    // container, and nothing is attached.
    return ViewDataBinding.<LiEntryRaceBinding>inflateInternal(inflater, R.layout.li_entry_race, null, false, component);
  }

  @NonNull
  public static LiEntryRaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiEntryRaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated li_entry_race layout for the cast to this
    // binding type to hold.
    return (LiEntryRaceBinding)bind(component, view, R.layout.li_entry_race);
  }
}
