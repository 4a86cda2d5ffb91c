/*
 * Binds the replay card, whose only job is to forward taps on its header row to an
 * OnActivityDetailItemListener. The constructor captures the root and the header row, attaches an
 * OnClickListener wrapper with id 1, and marks everything dirty. The first executeBindings
 * installs the click wrapper. Each tap then reads mListener and calls onReplayHeaderClicked when
 * it is set. Dirty bits in mDirtyFlags record pending work between setListener, invalidateAll and
 * executeBindings.
 */
package com.calrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiActivityReplayCardBindingImpl extends LiActivityReplayCardBinding implements com.calrovel.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view in this layout is captured by id alone, so mapBindings needs no id table.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public LiActivityReplayCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: slot 0 is the root and slot 1 is the header row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LiActivityReplayCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means there are no observable objects, and the base class gets no
        // exposed views.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Clears the tag used to find this view during mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.calrovel.android.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and the only one executeBindings acts on.
                mDirtyFlags = 0x2L;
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
        if (2 == variableId) {
            setListener((com.calrovel.android.view.activity.OnActivityDetailItemListener) variable);
        }
        else {
            // An unknown variable id returns false rather than throwing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.calrovel.android.view.activity.OnActivityDetailItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener, but executeBindings ignores it because the click wrapper
            // reads mListener itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setters running during binding set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrovel.android.view.activity.OnActivityDetailItemListener listener = mListener;

        // Only a full refresh attaches the listener. Example: setListener alone gives dirty 0x1,
        // and 0x1 & 0x2 is 0, so nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {

            // The same wrapper instance is reused. View.setOnClickListener also makes the row
            // clickable.
            this.mboundView1.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // listener
        com.calrovel.android.view.activity.OnActivityDetailItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Without a listener the tap is ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // This callback takes no arguments, unlike the race header callback.
            listener.onReplayHeaderClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
