/*
 * Abstract binding for the li_activity_note row, exposing its note edit text and two bindable
 * variables: a NoteModel whose notes fill the field and an OnActivityDetailItemListener that is
 * told of edits. The setters are abstract and implemented by the concrete subclass, and the
 * getters return the protected fields. Every factory resolves R.layout.li_activity_note through
 * ViewDataBinding, using the default binding component when none is given.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.R;
import com.calrovel.android.model.data.NoteModel;
import com.calrovel.android.view.activity.OnActivityDetailItemListener;

public abstract class LiActivityNoteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText noteEditText;

  @Bindable
  protected NoteModel mObj;

  /**
   * The subclass reads this field when the text changes, so replacing the listener takes effect on
   * the next edit.
   */
  @Bindable
  protected OnActivityDetailItemListener mListener;

  protected LiActivityNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText noteEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteEditText = noteEditText;
  }

  /**
   * In the concrete subclass this schedules a rebind that rewrites noteEditText from the model's
   * notes.
   */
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
  public static LiActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the note layout and builds the concrete binding from its views.
    return ViewDataBinding.<LiActivityNoteBinding>inflateInternal(inflater, R.layout.li_activity_note, root, attachToRoot, component);
  }

  @NonNull
  public static LiActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiActivityNoteBinding>inflateInternal(inflater, R.layout.li_activity_note, null, false, component);
  }

  @NonNull
  public static LiActivityNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiActivityNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from li_activity_note.
    return (LiActivityNoteBinding)bind(component, view, R.layout.li_activity_note);
  }
}
