/*
 * Binds one track row: a constraint-layout root with a name and a location text view, filled from
 * a TrackModel, plus a click on the root that hands the model to an OnItemClickListener. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears the bits under the object lock and touches only the views those bits concern. The click
 * handler reads the fields when the click happens.
 */
package com.calrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrovel.android.R;

public class LiTrackBindingImpl extends LiTrackBinding implements com.calrovel.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback26;

    public LiTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slot 0 is the root, 1 the name text, 2 the location
        // text and 3 the image found through sViewsWithIds; the private constructor unpacks them
        // by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views.
        this.locationTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.calrovel.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x4 alone passes both the 0x5 text check and the
                // 0x4 click check in executeBindings, so a full rebind redoes every view.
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
        // Id 3 selects obj and 2 selects listener; any other id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setObj((com.calrovel.android.model.data.TrackModel) variable);
        }
        else if (2 == variableId) {
            setListener((com.calrovel.android.view.base.adapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.calrovel.android.model.data.TrackModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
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
        // No observable fields are tracked, since the field count passed up is 0, so a field
        // change is never acted on.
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
        com.calrovel.android.model.data.TrackModel obj = mObj;
        com.calrovel.android.view.base.adapter.OnItemClickListener listener = mListener;
        java.lang.String objDisplayLocation = null;
        java.lang.String objDisplayName = null;

        // Mask 0x5 means obj changed (0x1) or a full invalidate (0x4). A listener-only change
        // leaves dirty at 0x2, and 0x2 & 0x5 = 0, so the texts are not reset; the listener is read
        // only at click time.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no model, both strings stay null and both text views get null text.
                if (obj != null) {
                    // read obj.displayLocation
                    objDisplayLocation = obj.getDisplayLocation();
                    // read obj.displayName
                    objDisplayName = obj.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTextView, objDisplayLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, objDisplayName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidate, not on model or listener changes.
            this.mboundView0.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        com.calrovel.android.model.data.TrackModel obj = mObj;
        // listener
        com.calrovel.android.view.base.adapter.OnItemClickListener listener = mListener;



        // A null listener makes the click do nothing; obj is passed as read here and may itself be
        // null.
        if (listener != null) {
            listener.onItemClicked(obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
