/*
 * Declares the typed handle for the li_result_race row. It exposes no views as fields and carries
 * four bindable values: a RaceModel, its int position, an OnItemClickListener and an
 * OnResultRaceDetailViewListener. Instances come from the static inflate and bind factories. A
 * concrete subclass implements the abstract setters, and each getter only returns what the
 * matching setter last stored. The non-deprecated factories forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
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
import com.calrovel.android.view.main.race.race.OnResultRaceDetailViewListener;

public abstract class LiResultRaceBinding extends ViewDataBinding {
  @Bindable
  protected RaceModel mObj;

  /**
   * This is a primitive int, so it reads 0 until setPosition runs and is never null.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected OnItemClickListener mListener;

  @Bindable
  protected OnResultRaceDetailViewListener mDetailListener;

  /**
   * Takes no view arguments, unlike row bindings that expose views as fields; only the local field
   * count is forwarded.
   */
  protected LiResultRaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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

  public abstract void setDetailListener(@Nullable OnResultRaceDetailViewListener detailListener);

  @Nullable
  public OnResultRaceDetailViewListener getDetailListener() {
    return mDetailListener;
  }

  @NonNull
  public static LiResultRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiResultRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.li_result_race under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<LiResultRaceBinding>inflateInternal(inflater, R.layout.li_result_race, root, attachToRoot, component);
  }

  @NonNull
  public static LiResultRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiResultRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached, and the caller must
    // add getRoot() to a container.
    return ViewDataBinding.<LiResultRaceBinding>inflateInternal(inflater, R.layout.li_result_race, null, false, component);
  }

  @NonNull
  public static LiResultRaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiResultRaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from li_result_race; the cast assumes the binding found for that
    // view is of this type.
    return (LiResultRaceBinding)bind(component, view, R.layout.li_result_race);
  }
}
