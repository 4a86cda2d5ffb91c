/*
 * Binds a swipeable follow-list row to a RacerModel and an OnFollowItemListener through AndroidX
 * data binding. setObj and setListener store a value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under a lock and updates only the views
 * those bits affect. Both click callbacks lead into _internalCallbackOnClick, which reads the
 * current listener and model when the click happens and forwards to onRemoveItem or onItemClicked.
 */
package com.calrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LiFollowRacerBindingImpl extends LiFollowRacerBinding implements com.calrovel.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.calrovel.android.view.custom.SwipeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public LiFollowRacerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a four-slot view array from root, which the private constructor casts by index: 0
        // is the swipe container, 1 the delete button, 2 the content layout and 3 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiFollowRacerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange reporting no
        // changes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.deleteButton.setTag(null);
        this.mboundView0 = (com.calrovel.android.view.custom.SwipeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.calrovel.android.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.calrovel.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending obj or listener bits are dropped;
                // 0x4 alone still updates every view because both masks in executeBindings include
                // it.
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
        boolean variableSet = true;
        // 3 is the obj id and 2 the listener id; any other id changes nothing and returns false.
        if (3 == variableId) {
            setObj((com.calrovel.android.model.data.RacerModel) variable);
        }
        else if (2 == variableId) {
            setListener((com.calrovel.android.view.follow.OnFollowItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.calrovel.android.model.data.RacerModel Obj) {
        // The field is written before the dirty bit is set, so a rebind that sees 0x1 reads the
        // new model.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calrovel.android.view.follow.OnFollowItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a listener change rewrites no view; clicks
            // read mListener at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock the setters use, so a bit set during this
        // pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrovel.android.model.data.RacerModel Obj = mObj;
        java.lang.String objFullName = null;
        com.calrovel.android.view.follow.OnFollowItemListener Listener = mListener;

        // Example: after setObj alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so the name is
        // read; after setListener alone, 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, objFullName stays null and the name text is set to null.
                if (Obj != null) {
                    // read Obj.fullName
                    objFullName = Obj.getFullName();
                }
        }
        // The callbacks are final, so they are attached only on the initial-binding pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentLayout.setOnClickListener(mCallback8);
            this.deleteButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, objFullName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calrovel.android.model.data.RacerModel Obj = mObj;
        // Only the listener is null-checked; Obj is passed on even when it is null.
        boolean listenerNotNull = false;
        com.calrovel.android.view.follow.OnFollowItemListener Listener = mListener;



        // A sourceId other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // Listener != null
                listenerNotNull = (Listener) != (null);
                if (listenerNotNull) {





                    Listener.onRemoveItem(Obj);
                }
                break;
            }
            case 2: {
                // Listener != null
                listenerNotNull = (Listener) != (null);
                if (listenerNotNull) {





                    Listener.onItemClicked(Obj);
                }
                break;
            }
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x4 before the first
     * binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): listener
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
