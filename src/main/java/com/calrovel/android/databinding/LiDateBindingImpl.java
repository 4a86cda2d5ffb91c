/*
 * Shows a DateModel's display date in a text view and makes the whole row a click target. A tap
 * reports the current DateModel to an OnItemClickListener. Setters raise dirty bits (0x1 obj, 0x2
 * listener) and request a rebind, and executeBindings consumes the bits under the lock, updating
 * only what they cover. The row listener is attached once, on the setup bit 0x4, and reads mObj
 * and mListener only when tapped.
 */
package com.calrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The callback Listener interface lets the row's click wrapper call back into
 * _internalCallbackOnClick.
 */
public class LiDateBindingImpl extends LiDateBinding implements com.calrovel.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout
;
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;

    public LiDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the date text at 1, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LiDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.dateTextView.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so binding the same view again finds it.
        setRootTag(root);
        // listeners
        rootClickListener = new com.calrovel.android.generated.callback.OnClickListener(this, 1);
        // Sets the setup bit so the first pass both fills the text and attaches the row listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both tests in executeBindings (0x5 and 0x4), so assigning it
                // rather than OR-ing drops no pending work.
                mDirtyFlags = 0x4L;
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
        // Only ids 3 and 2 belong here. Any other id, such as the position id 4, returns false
        // because this row has no position.
        boolean variableSet = true;
        if (3 == variableId) {
            setObj((com.calrovel.android.model.data.DateModel) variable);
        }
        else if (2 == variableId) {
            setListener((com.calrovel.android.view.base.adapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls inside mask 0x5, so only the date text is refreshed on the next pass.
     */
    public void setObj(@Nullable com.calrovel.android.model.data.DateModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested by no mask, so the pass it schedules changes no view; the new listener is
     * picked up at the next tap.
     */
    public void setListener(@Nullable com.calrovel.android.view.base.adapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrovel.android.model.data.DateModel obj = mObj;
        com.calrovel.android.view.base.adapter.OnItemClickListener listener = mListener;
        java.lang.String objNullableDisplayDate = null;
        // Example: setObj gives 0x1. Since 0x1 & 0x5 is non-zero the date is re-read and the text
        // set, while 0x1 & 0x4 is zero and the listener stays as attached.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null obj leaves the date null, which is what the text view receives.
                if (obj != null) {
                    // read obj.displayDate
                    objNullableDisplayDate = obj.getDisplayDate();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, objNullableDisplayDate);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The whole root layout, not just the text, becomes the tap target.
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }
    /**
     * Only the model is passed, with no position; a tap with no listener does nothing, and a null
     * obj is passed through.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.calrovel.android.model.data.DateModel obj = mObj;
        com.calrovel.android.view.base.adapter.OnItemClickListener listener = mListener;
        // listener callback
        if (listener != null)
        {
            listener.onItemClicked(obj
            );
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x5L): obj.displayDate
    flag mapping end*/
}
