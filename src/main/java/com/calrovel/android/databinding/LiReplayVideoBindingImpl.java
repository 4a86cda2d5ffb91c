/*
 * Implements the replay-video row binding. setObj and setListener store their value, set bit 0x1
 * or 0x2 in mDirtyFlags and request a rebind, while invalidateAll sets 0x4. executeBindings later
 * copies the video title into locationTextView and the race name into nameTextView, and on a full
 * invalidation it installs the root click listener. Clicks on the root layout reach
 * _internalCallbackOnClick through mCallback32, which passes the current model to the item
 * listener.
 */
package com.calrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.R;
import com.calrovel.android.generated.callback.OnClickListener;
import com.calrovel.android.model.data.ReplayVideoModel;
import com.calrovel.android.view.base.adapter.OnItemClickListener;

public class LiReplayVideoBindingImpl extends LiReplayVideoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is found by id, at slot 3 of the four-slot bindings array; the root
        // and the two text views fill slots 0 to 2.
        sViewsWithIds.put(R.id.appCompatImageView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public LiReplayVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiReplayVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The bound views' tags are cleared once the views are captured, and setRootTag stores
        // this binding on the root so it can be found from that view.
        this.locationTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask that executeBindings tests, so a full invalidation
                // refreshes both texts as well as the click listener.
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
        // These ids match the ones the setters pass to notifyPropertyChanged (3 for obj, 2 for
        // listener); any other id returns false.
        if (3 == variableId) {
            setObj((com.calrovel.android.model.data.ReplayVideoModel) variable);
        }
        else if (2 == variableId) {
            setListener((com.calrovel.android.view.base.adapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.calrovel.android.model.data.ReplayVideoModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calrovel.android.view.base.adapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // Bit 0x2 is in no mask that executeBindings tests, so a new listener updates no view; the
        // click callback reads mListener at the moment of the click.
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
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrovel.android.model.data.ReplayVideoModel obj = mObj;
        com.calrovel.android.view.base.adapter.OnItemClickListener listener = mListener;
        java.lang.String objGetRaceNameRootGetContext = null;
        com.calrovel.android.model.data.VideoModel objGetVideo = null;
        java.lang.String objGetVideoTitle = null;

        // Example: after setObj alone, 0x1 & 0x5 is nonzero; if obj or its video is null, the
        // matching string stays null and null goes to the text view.
        if ((dirtyFlags & 0x5L) != 0) {
                if (obj != null) {
                    // read obj.getRaceName(root.getContext())
                    objGetRaceNameRootGetContext = obj.getRaceName(getRoot().getContext());
                    // read obj.getVideo()
                    objGetVideo = obj.getVideo();
                }


                if (objGetVideo != null) {
                    // read obj.getVideo().getTitle()
                    objGetVideoTitle = objGetVideo.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTextView, objGetVideoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, objGetRaceNameRootGetContext);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so the model reported is the latest one stored; with no
        // listener the click does nothing.
        ReplayVideoModel obj = mObj;
        OnItemClickListener listener = mListener;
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
