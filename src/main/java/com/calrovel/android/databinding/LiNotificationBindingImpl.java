/*
 * Implements the notification item binding, which keeps a bitmask of pending changes: 0x1 for obj,
 * 0x2 for listener and 0x4 for a full refresh. executeBindings runs when the library processes a
 * requested rebind. It copies the model's date, message and background colour into the views, and
 * on a full refresh it also installs the two click callbacks. Clicks on the delete button and on
 * the content area reach _internalCallbackOnClick, which passes the current model to the current
 * listener.
 */
package com.calrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.generated.callback.OnClickListener;

public class LiNotificationBindingImpl extends LiNotificationBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * This is the root SwipeLayout in slot 0 of the mapped views, and it is kept only so that its
   * binding tag can be cleared.
   */
  private final com.calrovel.android.view.custom.SwipeLayout mboundView0;
  private final android.view.View.OnClickListener mCallback23;
  private final android.view.View.OnClickListener mCallback24;
  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows the value to 4.
   */
  private long mDirtyFlags = -1L;

  public LiNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are five slots: 0 is the root, 1 the delete button, 2 the content layout, 3 the
    // message and 4 the date. All of them are found by binding tag because sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LiNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Clears the tags that were used to map the views, so the markers do not stay on them.
    this.contentLayout.setTag(null);
    this.dateTextView.setTag(null);
    this.deleteButton.setTag(null);
    this.mboundView0 = (com.calrovel.android.view.custom.SwipeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.messageTextView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback23 = new OnClickListener(this, 1);
    mCallback24 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the value instead of OR-ing it, which drops any pending 0x1 or 0x2 bits. This is
        // fine because 0x4 alone already passes both the 0x5 and 0x4 checks in executeBindings.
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
      setObj((com.calrovel.android.model.data.NotificationModel) variable);
    }
    else if (2 == variableId) {
      setListener((com.calrovel.android.view.main.notification.OnNotificationItemListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setObj(@Nullable com.calrovel.android.model.data.NotificationModel Obj) {
    this.mObj = Obj;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable com.calrovel.android.view.main.notification.OnNotificationItemListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero observable fields, so there is never a field change to
    // handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot and clearing it under the lock means a setter that runs during binding
      // sets its bit for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calrovel.android.model.data.NotificationModel obj = mObj;
    java.lang.String objDisplayDate = null;
    int colorToDrawableObjGetBackgroundColor = 0;
    java.lang.String objGetMessage = null;
    android.graphics.drawable.Drawable colorToDrawable = null;

    // The mask 0x5 matches an obj change or a full refresh. A listener-only change skips it: 0x2 &
    // 0x5 = 0.
    if ((dirtyFlags & 0x5L) != 0) {



        // With a null obj both texts stay null and the colour stays 0, so the content layout gets
        // a drawable of colour 0.
        if (obj != null) {
          // read obj.displayDate
          objDisplayDate = obj.getDisplayDate();
          // read obj.getBackgroundColor(root.getContext())
          colorToDrawableObjGetBackgroundColor = obj.getBackgroundColor(getRoot().getContext());
          // read obj.message
          objGetMessage = obj.getMessage();
        }
        // convert the background color to a drawable
        colorToDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(colorToDrawableObjGetBackgroundColor);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, colorToDrawable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, objDisplayDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextView, objGetMessage);
    }
    // This only runs on a full refresh, normally the first pass, because the two callbacks are
    // final and never change.
    if ((dirtyFlags & 0x4L) != 0) {

      this.contentLayout.setOnClickListener(mCallback24);
      this.deleteButton.setOnClickListener(mCallback23);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // Delete button: obj and listener are read when the click happens, so the most recent values
      // are used. A null obj is still passed on, and the click is dropped if no listener is set.
      case 1: {
        // localize variables for thread safety
        // obj
        com.calrovel.android.model.data.NotificationModel obj = mObj;
        // listener
        com.calrovel.android.view.main.notification.OnNotificationItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          listener.onRemoveItem(obj);
        }
        break;
      }
      // Content layout: this does the same reads as case 1 but reports the click as onItemClicked.
      case 2: {
        // localize variables for thread safety
        // obj
        com.calrovel.android.model.data.NotificationModel obj = mObj;
        // listener
        com.calrovel.android.view.main.notification.OnNotificationItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          listener.onItemClicked(obj);
        }
        break;
      }
    }
  }
}
