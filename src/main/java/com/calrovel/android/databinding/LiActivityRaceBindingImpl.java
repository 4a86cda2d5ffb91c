/*
 * Binds a race list item by writing the track display name into the title and routing clicks on
 * the whole item to the listener with the current race model. Setters raise a dirty bit and
 * request a rebind. executeBindings reads the bits under the lock and updates only what those bits
 * cover. The date, description and image views are located by id but receive no values here.
 */
package com.calrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.R;

public class LiActivityRaceBindingImpl extends LiActivityRaceBinding implements com.calrovel.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 2, 3 and 4, so mapBindings can place views that have ids
        // but no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateTextView, 2);
        sViewsWithIds.put(R.id.descriptionTextView, 3);
        sViewsWithIds.put(R.id.appCompatImageView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public LiActivityRaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled: 0 is the root, 1 is the tagged title, and 2 to 4 come from the id
        // map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiActivityRaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is passed into the base constructor as image 4, date 2, description 3 and
        // title 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Source id 1 is returned as sourceId in _internalCallbackOnClick, and this one instance
        // serves the root view.
        mCallback13 = new com.calrovel.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x4 for the click listener and 0x5 for the title, so
                // a full rebind sets both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true even when only 0x2 is raised, although that bit updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 3 = obj, 2 = listener
        if (3 == variableId) {
            setObj((com.calrovel.android.model.data.RaceModel) variable);
        }
        else if (2 == variableId) {
            setListener((com.calrovel.android.view.base.adapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.calrovel.android.model.data.RaceModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x1 matches mask 0x5 only, so the next pass refreshes the title and leaves the click
            // listener installed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calrovel.android.view.base.adapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is in neither mask. The click callback reads mListener when tapped, so no rebind
            // work is needed.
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
        synchronized(this) {
            // Taking and clearing under the lock leaves any bit raised by a concurrent setter for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrovel.android.model.data.RaceModel obj = mObj;
        com.calrovel.android.view.base.adapter.OnItemClickListener listener = mListener;
        com.calrovel.android.model.data.TrackModel objTrack = null;
        java.lang.String objTrackDisplayName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null race or null track leaves objTrackDisplayName null, and the title is set
                // to null text.
                if (obj != null) {
                    // read obj.track
                    objTrack = obj.getTrack();
                }


                if (objTrack != null) {
                    // read obj.track.displayName
                    objTrackDisplayName = objTrack.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener goes on the root layout, so a tap anywhere on the item triggers
            // the callback.
            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, objTrackDisplayName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // obj
        com.calrovel.android.model.data.RaceModel obj = mObj;
        // listener
        com.calrovel.android.view.base.adapter.OnItemClickListener listener = mListener;

        if (listener != null) {
            // mObj is read at click time and passed as it is, so the listener may receive null if
            // no race was set.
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
