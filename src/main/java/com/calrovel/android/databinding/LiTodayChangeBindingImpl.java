/*
 * Binds one today-change row to a TodayChangeModel and an OnItemClickListener. setObj and
 * setListener set dirty bits and request a rebind. executeBindings copies the display name, change
 * status and change value into three text views whenever obj or full invalidation is dirty. A
 * single click callback on the root view passes the current model to the listener at click time.
 * The position is stored but drives neither the views nor the click.
 */
package com.calrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.R;

public class LiTodayChangeBindingImpl extends LiTodayChangeBinding implements com.calrovel.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // arrowIcon is found by its id and fills slot 4 of the 5-slot bindings array; no value is
        // ever bound to it.
        sViewsWithIds.put(R.id.arrowIcon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public LiTodayChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 3 with the bound views and slot 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiTodayChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.changeTextView.setTag(null);
        this.changeValueTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.calrovel.android.generated.callback.OnClickListener(this, 1);
        // Sets mDirtyFlags to 0x8, so the first pass fills all three text views and attaches the
        // root click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Maps variable ids 3 to obj, 4 to position and 2 to listener, and returns false for any
        // other id. A null or non-Integer position throws when it is unboxed.
        if (3 == variableId) {
            setObj((com.calrovel.android.model.data.TodayChangeModel) variable);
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

    public void setObj(@Nullable com.calrovel.android.model.data.TodayChangeModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x1 falls inside the 0x9 mask, so a new model refreshes all three text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        // Only stores the value: no dirty bit is set, no property change is sent and no rebind is
        // requested. Neither executeBindings nor the click handler reads mPosition.
        this.mPosition = Position;
    }
    public void setListener(@Nullable com.calrovel.android.view.base.adapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x4; the callback reads mListener at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrovel.android.model.data.TodayChangeModel obj = mObj;
        java.lang.String objGetDisplayName = null;
        com.calrovel.android.view.base.adapter.OnItemClickListener listener = mListener;
        java.lang.String objGetDisplayChangeValue = null;
        java.lang.String objGetDisplayChangeStatus = null;

        // Mask 0x9 is obj (0x1) plus full invalidation (0x8). If setListener runs alone,
        // dirtyFlags is 0x4 and 0x4 & 0x9 is 0, so nothing is recomputed. A null obj leaves all
        // three strings null, which clears the texts.
        if ((dirtyFlags & 0x9L) != 0) {
            if (obj != null) {
                // read obj.displayChangeStatus
                objGetDisplayChangeStatus = obj.getDisplayChangeStatus();
                // read obj.displayChangeValue
                objGetDisplayChangeValue = obj.getDisplayChangeValue();
                // read obj.displayName
                objGetDisplayName = obj.getDisplayName();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeTextView, objGetDisplayChangeStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeValueTextView, objGetDisplayChangeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, objGetDisplayName);
        }
        // Runs only on full invalidation because the single callback object never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback36);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.calrovel.android.model.data.TodayChangeModel obj = mObj;
        com.calrovel.android.view.base.adapter.OnItemClickListener listener = mListener;

            // sourceId is not checked because only one callback (id 1) exists. obj may be passed
            // as null.
            if (listener != null) {
                listener.onItemClicked(obj);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: obj
        0x4L: listener
        0x8L: invalidate all
    */
}
