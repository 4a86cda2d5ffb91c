/*
 * Implements the result-race row binding. Four setters store their value, mark a bit (0x1 obj, 0x2
 * position, 0x4 listener, 0x8 detailListener) and request a rebind, while invalidateAll sets 0x10.
 * executeBindings then runs only the updates whose bits are dirty. It pushes the race into the
 * header view, sets the detail view's visibility from the race's expanded state, and gives the
 * race and the detail listener to the detail view. A click on the header view reaches
 * _internalCallbackOnClick, which reports the current race and position to the item listener.
 */
package com.calrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.generated.callback.OnClickListener;
import com.calrovel.android.model.data.RaceModel;
import com.calrovel.android.view.base.adapter.OnItemClickListener;

public class LiResultRaceBindingImpl extends LiResultRaceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings locates all three mapped views without an id
        // table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.calrovel.android.view.custom.RaceHeaderView mboundView1;
    @NonNull
    private final com.calrovel.android.view.custom.ResultRaceDetailView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public LiResultRaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiResultRaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.calrovel.android.view.custom.RaceHeaderView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.calrovel.android.view.custom.ResultRaceDetailView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both the 0x11 and 0x19 masks, so a full invalidation reruns
                // every update in executeBindings, including attaching the header click listener.
                mDirtyFlags = 0x10L;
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
        if (3 == variableId) {
            setObj((com.calrovel.android.model.data.RaceModel) variable);
        }
        else if (4 == variableId) {
            setPosition((int) variable);
        }
        else if (2 == variableId) {
            setListener((com.calrovel.android.view.base.adapter.OnItemClickListener) variable);
        }
        else if (1 == variableId) {
            setDetailListener((com.calrovel.android.view.main.race.race.OnResultRaceDetailViewListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.calrovel.android.model.data.RaceModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        // Bit 0x2 is in no mask that executeBindings tests, so a new position updates no view; it
        // only changes what the next header click reports.
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calrovel.android.view.base.adapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        // Bit 0x4 is likewise outside every mask; the click callback reads mListener when the
        // click happens.
        super.requestRebind();
    }
    @Override
    public void setDetailListener(@Nullable com.calrovel.android.view.main.race.race.OnResultRaceDetailViewListener DetailListener) {
        this.mDetailListener = DetailListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter running during this pass keeps
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.calrovel.android.model.data.RaceModel obj = mObj;
        int position = mPosition;
        com.calrovel.android.view.base.adapter.OnItemClickListener listener = mListener;
        com.calrovel.android.view.main.race.race.OnResultRaceDetailViewListener detailListener = mDetailListener;
        boolean objIsExpanded = false;

        // objIsExpanded is read only when obj or a full invalidation is dirty (0x11); if only
        // detailListener is dirty (0x8), it stays false, but the visibility update is skipped
        // because that also needs 0x11.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // read obj

                if (obj != null) {
                    // read obj.isExpanded()
                    objIsExpanded = obj.isExpanded();
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.calrovel.android.utils.binding.BindingAdapters.setRace(this.mboundView1, obj);
            // A null obj passes null to setRace and false to booleanToVisibility.
            this.mboundView2.setVisibility(com.calrovel.android.utils.binding.BindingConverters.booleanToVisibility(objIsExpanded));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback37);
        }
        // Mask 0x19 reruns setRaceDetail when obj, detailListener or a full invalidation is dirty,
        // so replacing only the detail listener still reaches the detail view.
        if ((dirtyFlags & 0x19L) != 0) {

            com.calrovel.android.utils.binding.BindingAdapters.setRaceDetail(this.mboundView2, obj, detailListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so obj may be null and position 0 if they were never set;
        // nothing happens without a listener.
        RaceModel obj = mObj;
        int position = mPosition;
        OnItemClickListener listener = mListener;
        if (listener != null) {
            listener.onItemClicked(obj, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): detailListener
        flag 4 (0x10L): null
    flag mapping end*/
}
