/*
 * Binds a track card: a header built from an ActivityRaceModel, plus two ActivityTrackView
 * children that receive the model, a fixed index and the listener. Setters set bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots those bits and applies two masks: 0x5 for the
 * header views, which depend on the model, and 0x7 for the track views, which also depend on the
 * listener. Header taps go through an OnClickListener wrapper with id 1 into
 * _internalCallbackOnClick, which reads the current model and listener.
 */
package com.calrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiActivityTrackCardBindingImpl extends LiActivityTrackCardBinding implements com.calrovel.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every captured view carries a binding tag, so no id-only table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * These two custom views are filled by BindingAdapters.setActivityRace, not by direct setters.
     */
    @NonNull
    private final com.calrovel.android.view.custom.ActivityTrackView mboundView6;
    @NonNull
    private final com.calrovel.android.view.custom.ActivityTrackView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public LiActivityTrackCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array from the tagged views. Slot 0 is the root, and slots 1
        // to 8 are the header row and its children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiActivityTrackCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 4 and 2 become arrowIcon, countTextView and iconView. Zero local fields means
        // there are no observable objects.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Each tag was only needed to locate its view during mapping, so it is cleared once
        // captured.
        this.arrowIcon.setTag(null);
        this.countTextView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.calrovel.android.view.custom.ActivityTrackView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.calrovel.android.view.custom.ActivityTrackView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.calrovel.android.generated.callback.OnClickListener(this, 1);
        // The full-refresh bit 0x4 lies inside both masks, so the first pass fills the header and
        // both track views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits. This is enough because 0x4 alone passes
                // both the 0x5 and 0x7 tests.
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
        // Variable ids 3 and 2 match the ids passed to notifyPropertyChanged in setObj and
        // setListener.
        if (3 == variableId) {
            setObj((com.calrovel.android.model.data.ActivityRaceModel) variable);
        }
        else if (2 == variableId) {
            setListener((com.calrovel.android.view.activity.OnActivityDetailItemListener) variable);
        }
        else {
            // An unknown id reports false instead of throwing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.calrovel.android.model.data.ActivityRaceModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x1 passes both masks, so a new model refreshes the header and the track views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calrovel.android.view.activity.OnActivityDetailItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 passes only the 0x7 mask. Example: dirty 0x2 & 0x5 is 0, so the header is
            // skipped, but 0x2 & 0x7 is 2, so both track views receive the new listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock keeps changes made during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrovel.android.model.data.ActivityRaceModel obj = mObj;
        java.lang.String objGetRaceTitle = null;
        java.util.List<com.calrovel.android.model.data.RaceModel> objGetRaces = null;
        int UtilsBindingsGetImageRes = 0;
        boolean objIsEmpty = false;
        java.lang.String countTextViewAndroidStringIntegerToStringObjGetRacesSize = null;
        com.calrovel.android.view.activity.OnActivityDetailItemListener listener = mListener;
        com.calrovel.android.RaceType objGetRaceType = null;
        int countTextViewAndroidStringIntegerToStringObjGetRacesSizeInt0 = 0;
        boolean objIsMoreEnabled = false;

        // Model values are computed only when the model changed or a full refresh is pending.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null model leaves every value at its default. The count text becomes "0", the
                // icon resource 0, and both flags false.
                if (obj != null) {
                    // read obj.races
                    objGetRaces = obj.getRaces();
                    // read obj.moreEnabled
                    objIsMoreEnabled = obj.isMoreEnabled();
                    // read obj.getRaceTitle(context)
                    objGetRaceTitle = obj.getRaceTitle(getRoot().getContext());
                    // read obj.raceType
                    objGetRaceType = obj.getRaceType();
                    // read obj.empty
                    objIsEmpty = obj.isEmpty();
                }


                // read obj.races.size()
                countTextViewAndroidStringIntegerToStringObjGetRacesSizeInt0 = ((objGetRaces) != null) ? objGetRaces.size() : 0;
                // read obj.raceType.iconResource
                UtilsBindingsGetImageRes = ((objGetRaceType) == null) ? 0 : objGetRaceType.getIconResource();


                // read Integer.toString(obj.races.size())
                countTextViewAndroidStringIntegerToStringObjGetRacesSize = java.lang.Integer.toString(countTextViewAndroidStringIntegerToStringObjGetRacesSizeInt0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.arrowIcon.setVisibility(com.calrovel.android.utils.binding.BindingConverters.booleanToVisibility(objIsMoreEnabled));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTextView, countTextViewAndroidStringIntegerToStringObjGetRacesSize);
            this.countTextView.setVisibility(com.calrovel.android.utils.binding.BindingConverters.booleanToVisibility(objIsMoreEnabled));
            com.calrovel.android.utils.binding.BindingAdapters.setImageResource(this.iconView, UtilsBindingsGetImageRes);
            // setOnClick attaches the wrapper and sets the row clickable only when more is
            // enabled.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback11, objIsMoreEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objGetRaceTitle);
            // Empty-state visibility follows the model's empty flag, not the race list size.
            this.mboundView8.setVisibility(com.calrovel.android.utils.binding.BindingConverters.booleanToVisibility(objIsEmpty));
        }
        // This test also passes for a listener-only change, so the track views get a new listener
        // without the header being rebound.
        if ((dirtyFlags & 0x7L) != 0) {

            // Both track views receive the same model and listener with constants 0 and 1, and are
            // called even when the model or listener is null.
            com.calrovel.android.utils.binding.BindingAdapters.setActivityRace(this.mboundView6, obj, 0, listener);
            com.calrovel.android.utils.binding.BindingAdapters.setActivityRace(this.mboundView7, obj, 1, listener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // obj
        com.calrovel.android.model.data.ActivityRaceModel obj = mObj;
        // listener
        com.calrovel.android.view.activity.OnActivityDetailItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A tap with no listener set is dropped.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // Sends the model current at tap time, which may be null if setObj was never called.
            listener.onRaceHeaderClicked(obj);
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
