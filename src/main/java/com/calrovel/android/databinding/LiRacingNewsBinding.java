/*
 * Declares the binding for the racing-news list-item layout. It exposes five views (title,
 * description, image, relative time and arrow icon) and holds a bindable RacingNewsModel and
 * OnItemClickListener. The static inflate and bind helpers resolve li_racing_news through
 * ViewDataBinding. The abstract setters are implemented by LiRacingNewsBindingImpl, which stores
 * each variable and refreshes the title, description and image on the next binding pass.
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

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.calrovel.android.R;
import com.calrovel.android.model.data.RacingNewsModel;
import com.calrovel.android.view.base.adapter.OnItemClickListener;

public abstract class LiRacingNewsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView newsArrowIcon;

  @NonNull
  public final AppCompatTextView newsDescTextView;

  @NonNull
  public final AppCompatImageView newsImageView;

  /**
   * A RelativeTimeTextView; in LiRacingNewsBindingImpl it is found by id and no bound value is set
   * on it.
   */
  @NonNull
  public final RelativeTimeTextView newsTimeTextView;

  @NonNull
  public final AppCompatTextView newsTitleTextView;

  /**
   * Written through setObj so the change is flagged; getObj only reads it back.
   */
  @Bindable
  protected RacingNewsModel mObj;

  /**
   * In LiRacingNewsBindingImpl this field is read only when a click happens, so replacing it needs
   * no rebinding.
   */
  @Bindable
  protected OnItemClickListener mListener;

  /**
   * All five views must come from the inflated layout; _localFieldCount is the number of
   * observable fields watched.
   */
  protected LiRacingNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView newsArrowIcon, AppCompatTextView newsDescTextView,
      AppCompatImageView newsImageView, RelativeTimeTextView newsTimeTextView,
      AppCompatTextView newsTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsArrowIcon = newsArrowIcon;
    this.newsDescTextView = newsDescTextView;
    this.newsImageView = newsImageView;
    this.newsTimeTextView = newsTimeTextView;
    this.newsTitleTextView = newsTitleTextView;
  }

  public abstract void setObj(@Nullable RacingNewsModel obj);

  @Nullable
  public RacingNewsModel getObj() {
    return mObj;
  }

  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LiRacingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiRacingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiRacingNewsBinding>inflateInternal(inflater, R.layout.li_racing_news, root, attachToRoot, component);
  }

  @NonNull
  public static LiRacingNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiRacingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, unattached, so no parent layout params are applied.
    return ViewDataBinding.<LiRacingNewsBinding>inflateInternal(inflater, R.layout.li_racing_news, null, false, component);
  }

  public static LiRacingNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiRacingNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated li_racing_news layout.
    return (LiRacingNewsBinding)bind(component, view, R.layout.li_racing_news);
  }
}
