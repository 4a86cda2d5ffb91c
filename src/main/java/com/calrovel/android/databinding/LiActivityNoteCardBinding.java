/*
 * Declares the binding type for the note card layout, holding a nullable note model and a nullable
 * detail-item listener. Getters read those fields directly, while the setters are abstract so that
 * a concrete subclass can mark views dirty and schedule a rebind. The static inflate methods build
 * the layout through the data binding runtime and return it typed as this class, and bind attaches
 * to a view that is already inflated. The short overloads pass the default binding component on to
 * the deprecated overloads that take it explicitly.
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
import com.calrovel.android.model.data.NoteModel;
import com.calrovel.android.view.activity.OnActivityDetailItemListener;

public abstract class LiActivityNoteCardBinding extends ViewDataBinding {
  /**
   * Stays null until setListener stores a value, so anything reading it through getListener must
   * handle null.
   */
  @Nullable
  @Bindable
  protected OnActivityDetailItemListener mListener;

  /**
   * The model whose notes are shown, and null before setObj is called.
   */
  @Nullable
  @Bindable
  protected NoteModel mObj;

  protected LiActivityNoteCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setObj(@Nullable NoteModel obj);

  @Nullable
  public NoteModel getObj() {
    return mObj;
  }

  public abstract void setListener(@Nullable OnActivityDetailItemListener listener);

  @Nullable
  public OnActivityDetailItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static LiActivityNoteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent is passed through unchanged, so with true the inflated card is also added to
    // root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityNoteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LiActivityNoteCardBinding>inflateInternal(inflater, R.layout.li_activity_note_card, root, attachToParent, component);
  }

  @NonNull
  public static LiActivityNoteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityNoteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere and no parent layout
    // parameters are applied to it.
    return ViewDataBinding.<LiActivityNoteCardBinding>inflateInternal(inflater, R.layout.li_activity_note_card, null, false, component);
  }

  @NonNull
  public static LiActivityNoteCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityNoteCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the note card layout id, so view is expected to be the root of
    // that layout.
    return (LiActivityNoteCardBinding)bind(component, view, R.layout.li_activity_note_card);
  }
}
