/*
 * Renders a RaceModel as a header view and a detail view. The detail view is shown only while the
 * race is expanded, and header taps report the model and row position to an OnItemClickListener.
 * Setters raise one bit each (0x1 obj, 0x2 position, 0x4 listener, 0x8 detailListener) and request
 * a rebind. executeBindings takes the bits under the lock and runs only the blocks whose mask they
 * hit. The header and visibility follow the model, the detail block also follows the detail
 * listener, and the header click listener is attached once on the setup bit 0x10.
 */
package com.calrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The callback Listener interface routes header taps back to _internalCallbackOnClick.
 */
public class LiEntryRaceBindingImpl extends LiEntryRaceBinding implements com.calrovel.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout
;
    /**
     * Held here rather than passed to the superclass constructor, which receives no views.
     */
    @NonNull
    private final com.calrovel.android.view.custom.EntryRaceDetailView entryRaceDetailView;
    @NonNull
    private final com.calrovel.android.view.custom.RaceHeaderView raceHeaderView;
    @Nullable
    private final android.view.View.OnClickListener raceHeaderClickListener;

    public LiEntryRaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout at 0, header at 1, detail at 2, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiEntryRaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.raceHeaderView = (com.calrovel.android.view.custom.RaceHeaderView) bindings[1];
        this.raceHeaderView.setTag(null);
        this.entryRaceDetailView = (com.calrovel.android.view.custom.EntryRaceDetailView) bindings[2];
        this.entryRaceDetailView.setTag(null);
        setRootTag(root);
        // listeners
        raceHeaderClickListener = new com.calrovel.android.generated.callback.OnClickListener(this, 1);
        // Sets the setup bit so the first pass fills header and detail, sets the visibility and
        // attaches the header listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 hits all three masks tested later (0x19, 0x11 and 0x10), so assigning it
                // loses no pending work.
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
        // Accepts ids 3, 4, 2 and 1, and any other id returns false. Id 4 is unboxed from an
        // Integer, so a null there throws.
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
            setDetailListener((com.calrovel.android.view.main.race.race.OnEntryRaceDetailViewListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.calrovel.android.model.data.RaceModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no tested mask; the position is only read when the header is tapped.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calrovel.android.view.base.adapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is inside 0x19 but not 0x11. A new detail listener therefore re-runs setRaceDetail
     * without touching the header or the visibility.
     */
    public void setDetailListener(@Nullable com.calrovel.android.view.main.race.race.OnEntryRaceDetailViewListener DetailListener) {
        this.mDetailListener = DetailListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a setter racing with this pass raises a bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrovel.android.model.data.RaceModel obj = mObj;
        int position = mPosition;
        com.calrovel.android.view.base.adapter.OnItemClickListener listener = mListener;
        com.calrovel.android.view.main.race.race.OnEntryRaceDetailViewListener detailListener = mDetailListener;
        boolean objNullableExpanded = false;
        // Example: after setDetailListener alone the bits are 0x8. Since 0x8 & 0x19 is non-zero
        // the block is entered, but 0x8 & 0x11 is zero, so expanded is not read. The 0x11 block
        // that would use it is skipped too.
        if ((dirtyFlags & 0x19L) != 0) {



                if ((dirtyFlags & 0x11L) != 0 && obj != null) {
                    // read obj.expanded
                    objNullableExpanded = obj.isExpanded();
                }
        }
        // Both views follow only obj and the setup bit. A null obj reaches setRace as null, and
        // booleanToVisibility then receives false.
        if ((dirtyFlags & 0x11L) != 0) {

            com.calrovel.android.utils.binding.BindingAdapters.setRace(this.raceHeaderView, obj);
            this.entryRaceDetailView.setVisibility(com.calrovel.android.utils.binding.BindingConverters.booleanToVisibility(objNullableExpanded));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the header is a click target here; the detail listener is handed to
            // setRaceDetail instead.
            this.raceHeaderView.setOnClickListener(raceHeaderClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.calrovel.android.utils.binding.BindingAdapters.setRaceDetail(this.entryRaceDetailView, obj, detailListener);
        }
    }
    /**
     * Model, position and listener are read at tap time; with no listener the tap is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.calrovel.android.model.data.RaceModel obj = mObj;
        int position = mPosition;
        com.calrovel.android.view.base.adapter.OnItemClickListener listener = mListener;
        // listener callback
        if (listener != null)
        {
            listener.onItemClicked(obj
            ,position);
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
        flag 5 (0x19L): obj.expanded
    flag mapping end*/
}
