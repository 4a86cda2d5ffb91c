/*
 * Binds one past-performance row from a RaceReceiptModel: the name text view shows the race
 * track's identity, the location text view shows the race date's display date, and a click on the
 * root passes the model to an OnItemClickListener. Each setter records a dirty bit and requests a
 * rebind. executeBindings reads and clears the bits under the object lock, walks obj.race.track
 * and obj.race.date, and updates only what the bits require. The click handler reads the fields at
 * click time.
 */
package com.calrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrovel.android.R;

public class LiViewPastPerformanceBindingImpl extends LiViewPastPerformanceBinding implements com.calrovel.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image has no binding expression, so it is found by its id and placed in slot 3.
        sViewsWithIds.put(R.id.appCompatImageView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    public LiViewPastPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the name text, 2 the location text and 3 the image; the
        // private constructor unpacks them by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiViewPastPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback10 = new com.calrovel.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone, which passes both the 0x5 text check and the 0x4 click check,
                // so a full rebind redoes every view.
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
        // Id 3 selects obj and 2 selects listener; other ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (3 == variableId) {
            setObj((com.calrovel.android.model.data.RaceReceiptModel) variable);
        }
        else if (2 == variableId) {
            setListener((com.calrovel.android.view.base.adapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.calrovel.android.model.data.RaceReceiptModel Obj) {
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
        // The field count passed up is 0, so no observable field is tracked and this returns
        // false.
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
        com.calrovel.android.model.data.RaceReceiptModel obj = mObj;
        com.calrovel.android.view.base.adapter.OnItemClickListener listener = mListener;
        java.lang.String objRaceTrackIdentity = null;
        java.lang.String objRaceDateDisplayDate = null;
        com.calrovel.android.model.data.TrackModel objRaceTrack = null;
        com.calrovel.android.model.data.RaceModel objRace = null;
        com.calrovel.android.model.data.DateModel objRaceDate = null;

        // Mask 0x5 is obj (0x1) or a full invalidate (0x4). A listener-only change, dirty 0x2,
        // gives 0x2 & 0x5 = 0 and leaves both texts as they were.
        if ((dirtyFlags & 0x5L) != 0) {



                if (obj != null) {
                    // read obj.race
                    objRace = obj.getRace();
                }


                // Each link is checked on its own, so a null anywhere blanks only what lies beyond
                // it. For example, a race with a null track but a set date leaves the name text
                // null while the date still shows.
                if (objRace != null) {
                    // read obj.race.track
                    objRaceTrack = objRace.getTrack();
                    // read obj.race.date
                    objRaceDate = objRace.getDate();
                }


                if (objRaceTrack != null) {
                    // read obj.race.track.identity
                    objRaceTrackIdentity = objRaceTrack.getIdentity();
                }
                // The date branch does not depend on the track, so a missing track does not hide
                // the date.
                if (objRaceDate != null) {
                    // read obj.race.date.displayDate
                    objRaceDateDisplayDate = objRaceDate.getDisplayDate();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The location text view receives the date and the name text view receives the track
            // identity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTextView, objRaceDateDisplayDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, objRaceTrackIdentity);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidate, not on model or listener changes.
            this.mboundView0.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        com.calrovel.android.model.data.RaceReceiptModel obj = mObj;
        // listener
        com.calrovel.android.view.base.adapter.OnItemClickListener listener = mListener;



        // A null listener makes the click do nothing; obj is passed as read and may be null.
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
