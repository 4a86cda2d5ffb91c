/*
 * Base type for a winner row binding. It holds the nine views of li_winner and four bindable
 * values: the row position, a click listener, the race and the starter. Callers get an instance
 * through inflate or bind, which go through the data binding runtime and cast its result to this
 * type. The setters are abstract, so storing values and refreshing views is left to a subclass,
 * and the getters only return what the protected fields hold.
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
import com.calrovel.android.model.data.RaceModel;
import com.calrovel.android.model.data.StarterModel;
import com.calrovel.android.view.base.adapter.OnItemClickListener;

/**
 * A winner row of a result race: saddle cloth, order, horse and the win, place and show payoffs.
 */
public abstract class LiWinnerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatImageView favoriteImageView;

  @NonNull
  public final AppCompatTextView horseNameTextView;

  @NonNull
  public final AppCompatTextView orderTextView;

  @NonNull
  public final AppCompatTextView placeAmountTextView;

  @NonNull
  public final CardView positionCardView;

  @NonNull
  public final AppCompatTextView positionTextView;

  @NonNull
  public final AppCompatTextView showAmountTextView;

  @NonNull
  public final AppCompatTextView winAmountTextView;

  /**
   * An int, so it reads 0 until a subclass stores a position.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected OnItemClickListener mListener;

  @Bindable
  protected RaceModel mRace;

  @Bindable
  protected StarterModel mObj;

  /**
   * The views arrive already resolved and are kept as final fields; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected LiWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat contentLayout, AppCompatImageView favoriteImageView, AppCompatTextView horseNameTextView, AppCompatTextView orderTextView, AppCompatTextView placeAmountTextView, CardView positionCardView, AppCompatTextView positionTextView, AppCompatTextView showAmountTextView, AppCompatTextView winAmountTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.favoriteImageView = favoriteImageView;
    this.horseNameTextView = horseNameTextView;
    this.orderTextView = orderTextView;
    this.placeAmountTextView = placeAmountTextView;
    this.positionCardView = positionCardView;
    this.positionTextView = positionTextView;
    this.showAmountTextView = showAmountTextView;
    this.winAmountTextView = winAmountTextView;
  }

  public abstract void setPosition(int position);

  /**
   * Returns mPosition as last stored, or 0 if nothing was stored.
   */
  public int getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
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

  @NonNull
  public static LiWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fill in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated row is
    // also added to root.
    return ViewDataBinding.<LiWinnerBinding>inflateInternal(inflater, R.layout.li_winner, root, attachToRoot, component);
  }

  @NonNull
  public static LiWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row is inflated detached and gets no parent layout params.
    return ViewDataBinding.<LiWinnerBinding>inflateInternal(inflater, R.layout.li_winner, null, false, component);
  }

  @NonNull
  public static LiWinnerBinding bind(@NonNull View view) {
    // Defaults the component before binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiWinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding for R.layout.li_winner from the view, and the cast relies on
    // the view having come from that layout.
    return (LiWinnerBinding)bind(component, view, R.layout.li_winner);
  }
}
