/*
 * Holds the views of a starter row and the five values that feed them: position, a listener, the
 * race, the starter and the race type. Each public view field is passed in once by the constructor
 * and kept final, and each value lives in a @Bindable field. The setters are abstract and left to
 * a subclass, while the getters return the protected fields as they stand. The static inflate and
 * bind helpers tie the li_starter layout to this type and default the component to
 * DataBindingUtil.getDefaultComponent() when none is given.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.R;
import com.calrovel.android.RaceType;
import com.calrovel.android.model.data.RaceModel;
import com.calrovel.android.model.data.StarterModel;
import com.calrovel.android.view.main.race.race.OnStarterItemLister;

/**
 * A starter row of a race: saddle cloth, order, horse, owner, trainer, jockey and weight.
 */
public abstract class LiStarterBinding extends ViewDataBinding {
  /**
   * Every view field below is final and set only in the constructor, so the view references do not
   * change for the life of the binding.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatImageView favoriteImageView;

  @NonNull
  public final AppCompatTextView horseNameTextView;

  @NonNull
  public final AppCompatTextView jockeyNameTextView;

  @NonNull
  public final AppCompatTextView orderTextView;

  @NonNull
  public final AppCompatTextView ownerNameTextView;

  @NonNull
  public final AppCompatTextView pedigreeTextView;

  @NonNull
  public final CardView positionCardView;

  @NonNull
  public final AppCompatTextView positionTextView;

  @NonNull
  public final AppCompatTextView scratchedTextView;

  @NonNull
  public final AppCompatTextView trainerNameTextView;

  @NonNull
  public final AppCompatTextView weightTextView;

  /**
   * This is a plain int, so an unset position reads 0 rather than null.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected OnStarterItemLister mListener;

  @Bindable
  protected RaceModel mRace;

  @Bindable
  protected StarterModel mObj;

  @Bindable
  protected RaceType mType;

  protected LiStarterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat contentLayout, AppCompatImageView favoriteImageView, AppCompatTextView horseNameTextView, AppCompatTextView jockeyNameTextView, AppCompatTextView orderTextView, AppCompatTextView ownerNameTextView, AppCompatTextView pedigreeTextView, CardView positionCardView, AppCompatTextView positionTextView, AppCompatTextView scratchedTextView, AppCompatTextView trainerNameTextView, AppCompatTextView weightTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.favoriteImageView = favoriteImageView;
    this.horseNameTextView = horseNameTextView;
    this.jockeyNameTextView = jockeyNameTextView;
    this.orderTextView = orderTextView;
    this.ownerNameTextView = ownerNameTextView;
    this.pedigreeTextView = pedigreeTextView;
    this.positionCardView = positionCardView;
    this.positionTextView = positionTextView;
    this.scratchedTextView = scratchedTextView;
    this.trainerNameTextView = trainerNameTextView;
    this.weightTextView = weightTextView;
  }

  /**
   * Abstract setters leave it to the subclass to store a new value and apply it.
   */
  public abstract void setPosition(int position);

  /**
   * Returns the value held in mPosition, which is 0 before any assignment.
   */
  public int getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable OnStarterItemLister listener);

  @Nullable
  public OnStarterItemLister getListener() {
    return mListener;
  }

  public abstract void setRace(@Nullable RaceModel race);

  @Nullable
  public RaceModel getRace() {
    return mRace;
  }

  public abstract void setObj(@Nullable StarterModel obj);

  @Nullable
  public StarterModel getObj() {
    return mObj;
  }

  public abstract void setType(@Nullable RaceType type);

  @Nullable
  public RaceType getType() {
    return mType;
  }

  @NonNull
  public static LiStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates li_starter; root and attachToRoot follow LayoutInflater's usual meaning.
    return ViewDataBinding.<LiStarterBinding>inflateInternal(inflater, R.layout.li_starter, root, attachToRoot, component);
  }

  @NonNull
  public static LiStarterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<LiStarterBinding>inflateInternal(inflater, R.layout.li_starter, null, false, component);
  }

  @NonNull
  public static LiStarterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiStarterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from li_starter.
    return (LiStarterBinding)bind(component, view, R.layout.li_starter);
  }
}
