/*
 * Binds a HorseModel's name into a row inside a swipe layout. Two tap targets are routed to one
 * OnFollowItemListener, both with the current model: the delete button reports a removal and the
 * content area reports a click. Setters raise bit 0x1 for obj and 0x2 for listener and request a
 * rebind. executeBindings consumes the bits under the lock and resets the name when the model
 * changes. Both click listeners are built once in the constructor and attached on the setup bit
 * 0x4, and they read listener and model at tap time.
 */
package com.calrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiFollowHorseBindingImpl extends LiFollowHorseBinding implements com.calrovel.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.calrovel.android.view.custom.SwipeLayout swipeLayout
;
    /**
     * Built with id 1, which _internalCallbackOnClick maps to the removal path.
     */
    @Nullable
    private final android.view.View.OnClickListener deleteClickListener;
    /**
     * Built with id 2, which selects the item-click path.
     */
    @Nullable
    private final android.view.View.OnClickListener contentClickListener;

    public LiFollowHorseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: swipe layout 0, delete button 1, content layout 2, name text 3. The
        // superclass takes them in the order content, delete, name, which the casts below follow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiFollowHorseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.deleteButton.setTag(null);
        this.swipeLayout = (com.calrovel.android.view.custom.SwipeLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        // listeners
        deleteClickListener = new com.calrovel.android.generated.callback.OnClickListener(this, 1);
        contentClickListener = new com.calrovel.android.generated.callback.OnClickListener(this, 2);
        // Sets the setup bit so the first pass fills the name and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both later tests (0x5 and 0x4), so assigning it loses no
                // pending work.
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
        // Only ids 3 and 2 are accepted; any other id returns false.
        if (3 == variableId) {
            setObj((com.calrovel.android.model.data.HorseModel) variable);
        }
        else if (2 == variableId) {
            setListener((com.calrovel.android.view.follow.OnFollowItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies inside mask 0x5, so the name is re-read on the next pass.
     */
    public void setObj(@Nullable com.calrovel.android.model.data.HorseModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested by no mask, so swapping the listener changes no view; the next tap reads
     * the new one.
     */
    public void setListener(@Nullable com.calrovel.android.view.follow.OnFollowItemListener Listener) {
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
        // A locked read-and-clear keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrovel.android.model.data.HorseModel obj = mObj;
        com.calrovel.android.view.follow.OnFollowItemListener listener = mListener;
        java.lang.String objNullableName = null;
        // Example: setObj alone gives 0x1. Since 0x1 & 0x5 is non-zero the name is re-read, while
        // 0x1 & 0x4 is zero and the listeners stay attached.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null obj leaves the name null, which is what the text view receives.
                if (obj != null) {
                    // read obj.name
                    objNullableName = obj.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentLayout.setOnClickListener(contentClickListener);
            this.deleteButton.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, objNullableName);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the tapped wrapper was built with; any id other than 1 or 2 matches
        // no case and nothing happens.
        switch(sourceId) {
            case 1: {

                com.calrovel.android.model.data.HorseModel obj = mObj;
                com.calrovel.android.view.follow.OnFollowItemListener listener = mListener;
                // listener callback
                if (listener != null)
                {
                    // A null listener drops the tap; a null obj is still passed.
                    listener.onRemoveItem(obj
                    );
                }

                break;
            }
            case 2: {

                com.calrovel.android.model.data.HorseModel obj = mObj;
                com.calrovel.android.view.follow.OnFollowItemListener listener = mListener;
                // listener callback
                if (listener != null)
                {
                    // Same rule as the delete path: this runs only when a listener is set, and obj
                    // is passed as is.
                    listener.onItemClicked(obj
                    );
                }

                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x5L): obj.name
    flag mapping end*/
}
