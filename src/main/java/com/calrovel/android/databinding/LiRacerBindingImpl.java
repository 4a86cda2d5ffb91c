/*
 * Implements the racer item binding, using a bitmask of pending changes: 0x1 for obj, 0x2 for
 * listener and 0x4 for a full refresh. executeBindings shows the racer's full name whenever obj
 * changes or a full refresh happens, and installs the row's click callback on a full refresh. A
 * click on the root row goes through _internalCallbackOnClick to the current listener with the
 * current model.
 */
package com.calrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.generated.callback.OnClickListener;

public class LiRacerBindingImpl extends LiRacerBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * The root row in slot 0, which also receives the click callback.
   */
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  private final android.view.View.OnClickListener mCallback20;
  /**
   * Starts with all bits set, so bindings count as pending until the first pass clears them.
   */
  private long mDirtyFlags = -1L;

  public LiRacerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are two slots, found by binding tag: 0 is the root row and 1 is the name text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LiRacerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.nameTextView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback20 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 4 replaces any pending bits, because the 0x4 bit alone passes every check in
        // executeBindings.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3: obj, 2: listener
    if (3 == variableId) {
      setObj((com.calrovel.android.model.data.RacerModel) variable);
    }
    else if (2 == variableId) {
      setListener((com.calrovel.android.view.base.adapter.OnItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setObj(@Nullable com.calrovel.android.model.data.RacerModel Obj) {
    this.mObj = Obj;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable com.calrovel.android.view.base.adapter.OnItemClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observable fields are registered, so field changes never occur.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so a concurrent setter's bit survives for the next
      // pass.
      mDirtyFlags = 0;
    }
    com.calrovel.android.model.data.RacerModel obj = mObj;
    java.lang.String objGetFullName = null;

    // 0x5 means obj changed or a full refresh; a null obj leaves the name null.
    if ((dirtyFlags & 0x5L) != 0) {



        if (obj != null) {
          // read obj.fullName
          objGetFullName = obj.getFullName();
        }
    }
    // Only on a full refresh, because mCallback20 never changes.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView0.setOnClickListener(mCallback20);
    }
    // A listener-only change (0x2 & 0x5 = 0) leaves the text as it is.
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, objGetFullName);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // obj
    com.calrovel.android.model.data.RacerModel obj = mObj;
    // listener
    com.calrovel.android.view.base.adapter.OnItemClickListener listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    // The fields are read when the click happens; a null obj is still passed on, and the click is
    // dropped when no listener is set.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {

      listener.onItemClicked(obj);
    }
  }
}
