/*
 * Binds a swipeable follow-list row to a TrackModel and an OnFollowItemListener, showing the
 * track's name and location. Setters store the value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under a lock, then reads both strings once and
 * sets both texts. Click callbacks 1 and 2 go through _internalCallbackOnClick, which forwards the
 * current model to onRemoveItem or onItemClicked on the current listener.
 */
package com.calrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.R;

public class LiFollowTrackBindingImpl extends LiFollowTrackBinding implements com.calrovel.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 5);
    }
    @NonNull
    private final com.calrovel.android.view.custom.SwipeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public LiFollowTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the swipe container, 1 the delete button, 2 the content layout, 3 the
        // name text, 4 the location text and 5 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiFollowTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so contentLayout
        // takes slot 2 and deleteButton slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.deleteButton.setTag(null);
        this.locationTextView.setTag(null);
        this.mboundView0 = (com.calrovel.android.view.custom.SwipeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.calrovel.android.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.calrovel.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4; both masks in executeBindings include 0x4,
                // so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the initial-binding bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the obj id and 2 the listener id; any other id returns false.
        if (3 == variableId) {
            setObj((com.calrovel.android.model.data.TrackModel) variable);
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
    public void setObj(@Nullable com.calrovel.android.model.data.TrackModel Obj) {
        // The model is stored before bit 0x1 is set, so a rebind that sees the bit reads the new
        // value.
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
            // No mask in executeBindings checks 0x2 alone, so a listener change rewrites no view.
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
            // Copying and clearing under the setters' lock keeps a bit set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrovel.android.model.data.TrackModel Obj = mObj;
        java.lang.String objDisplayLocation = null;
        com.calrovel.android.view.follow.OnFollowItemListener Listener = mListener;
        java.lang.String objDisplayName = null;

        // Example: flags 0x1 after setObj give 0x1 & 0x5 = 1, so both getters run; flags 0x2 give
        // 0, so no text is touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves both strings null, so both text views are cleared.
                if (Obj != null) {
                    // read Obj.displayLocation
                    objDisplayLocation = Obj.getDisplayLocation();
                    // read Obj.displayName
                    objDisplayName = Obj.getDisplayName();
                }
        }
        // The listeners are final fields, so they are attached only on the initial-binding pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentLayout.setOnClickListener(mCallback22);
            this.deleteButton.setOnClickListener(mCallback21);
        }
        // The same mask as the read step, so texts are written only when the strings were just
        // computed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTextView, objDisplayLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, objDisplayName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calrovel.android.model.data.TrackModel Obj = mObj;
        // Only the listener is checked; a null Obj is still forwarded.
        boolean listenerNotNull = false;
        com.calrovel.android.view.follow.OnFollowItemListener Listener = mListener;



        // A sourceId other than 1 or 2 does nothing.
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
     * All bits start set; invalidateAll in the constructor narrows this to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): listener
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
