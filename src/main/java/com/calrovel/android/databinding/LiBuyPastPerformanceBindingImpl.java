/*
 * Binds a DateModel's display date into a text view. Taps on a buy button become an item-click
 * callback that carries the model and a row position. Each setter stores its value, raises one
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the lock
 * and updates only the views whose inputs changed. The button's click handler is built once in the
 * constructor and attached only on a full invalidation. It reads obj, position and listener at tap
 * time, so later setter calls take effect without reattaching it.
 */
package com.calrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener lets the shared OnClickListener wrapper route each tap back
 * to _internalCallbackOnClick.
 */
public class LiBuyPastPerformanceBindingImpl extends LiBuyPastPerformanceBinding implements com.calrovel.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout
;
    @Nullable
    private final android.view.View.OnClickListener buyButtonClickListener;

    public LiBuyPastPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the layout's views. The casts below take the root
        // layout from slot 0, the date text from slot 1 and the buy button from slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiBuyPastPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.buyButton.setTag(null);
        this.dateTextView.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        buyButtonClickListener = new com.calrovel.android.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings pass to attach the button listener and set the date
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the setup bit and lies inside both masks tested in executeBindings (0x9
                // and 0x8). Assigning it instead of OR-ing therefore drops no pending work.
                mDirtyFlags = 0x8L;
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
        // Ids 3, 4 and 2 match the ids the setters pass to notifyPropertyChanged, and any other id
        // returns false. For id 4 the cast unboxes an Integer, so a null or non-Integer value
        // throws.
        if (3 == variableId) {
            setObj((com.calrovel.android.model.data.DateModel) variable);
        }
        else if (4 == variableId) {
            setPosition((int) variable);
        }
        else if (2 == variableId) {
            setListener((com.calrovel.android.view.base.adapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.calrovel.android.model.data.DateModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in neither mask tested by executeBindings, so no view changes. The new position
     * matters only when a tap reads mPosition.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x4, like the position bit, changes no view; the listener is read only when the button
     * is tapped.
     */
    public void setListener(@Nullable com.calrovel.android.view.base.adapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step matters when a setter runs during
        // binding. That setter raises a fresh bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrovel.android.model.data.DateModel obj = mObj;
        int position = mPosition;
        com.calrovel.android.view.base.adapter.OnItemClickListener listener = mListener;
        java.lang.String objNullableDisplayDate = null;
        // Example: after setObj alone the bits are 0x1. Since 0x1 & 0x9 is non-zero the text is
        // refreshed, while 0x1 & 0x8 is zero and the listener is not reattached.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null obj the date stays null, and that null is what the text view
                // receives.
                if (obj != null) {
                    // read obj.displayDate
                    objNullableDisplayDate = obj.getDisplayDate();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.buyButton.setOnClickListener(buyButtonClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, objNullableDisplayDate);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.calrovel.android.model.data.DateModel obj = mObj;
        int position = mPosition;
        com.calrovel.android.view.base.adapter.OnItemClickListener listener = mListener;
        // listener callback
        if (listener != null)
        {
            // obj may be null and is passed as is; the tap is dropped only when no listener is
            // set.
            listener.onItemClicked(obj
            ,position);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x9L): obj.displayDate
    flag mapping end*/
}
