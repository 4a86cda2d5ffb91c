/*
 * Binds a race card: it pushes an ActivityRaceModel into the header and count views and routes
 * header taps to an OnActivityDetailItemListener. Setters record which variable changed as a bit
 * in mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears those bits,
 * reads the model once, and updates the views in a single pass. Clicks go through an
 * OnClickListener wrapper with id 1 into _internalCallbackOnClick. That method reads mObj and
 * mListener as they are at the moment of the tap. The listener therefore never has to be bound
 * into the views.
 */
package com.calrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrovel.android.R;

public class LiActivityRaceCardBindingImpl extends LiActivityRaceCardBinding implements com.calrovel.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // racesContainer has an id but no binding expression, so it is registered here and placed
        // at slot 7 of the bindings array.
        sViewsWithIds.put(R.id.racesContainer, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings walks the inflated tree and fills an 8-slot array. Views carrying binding tags
     * get their numbered slots, and racesContainer lands in slot 7 through sViewsWithIds.
     */
    public LiActivityRaceCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LiActivityRaceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 4, 2 and 7 become arrowIcon, countTextView, iconView and racesContainer. Zero
        // local fields means there are no observable objects to watch.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            );
        // The binding tags were only needed to locate views during mapping, so they are cleared
        // once each view has been captured.
        this.arrowIcon.setTag(null);
        this.countTextView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root so that a later bind on this view can find this binding again.
        setRootTag(root);
        // listeners
        mCallback31 = new com.calrovel.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first rebind fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh. It falls inside the 0x5 mask checked in
                // executeBindings, so every view update runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 maps to obj and id 2 maps to listener, matching the ids passed to
        // notifyPropertyChanged in the setters.
        if (3 == variableId) {
            setObj((com.calrovel.android.model.data.ActivityRaceModel) variable);
        }
        else if (2 == variableId) {
            setListener((com.calrovel.android.view.activity.OnActivityDetailItemListener) variable);
        }
        else {
            // An unknown id is not an error; it reports false so the caller can tell that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.calrovel.android.model.data.ActivityRaceModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made mid-bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calrovel.android.view.activity.OnActivityDetailItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is not in the 0x5 mask, so changing only the listener rebinds no views. For
            // example, dirty 0x2 & 0x5 is 0. The new listener is picked up from mListener on the
            // next tap.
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
        // Copying and then zeroing the flags lets setters called during binding schedule a fresh
        // pass instead of being lost.
        synchronized(this) {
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

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null model every read keeps its default. The races are treated as empty,
                // giving count text "0", icon resource 0 and false for the moreEnabled and empty
                // flags.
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
        // This is the same 0x5 test as above, so the views are written only when values were just
        // computed for obj or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {

            this.arrowIcon.setVisibility(com.calrovel.android.utils.binding.BindingConverters.booleanToVisibility(objIsMoreEnabled));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTextView, countTextViewAndroidStringIntegerToStringObjGetRacesSize);
            this.countTextView.setVisibility(com.calrovel.android.utils.binding.BindingConverters.booleanToVisibility(objIsMoreEnabled));
            com.calrovel.android.utils.binding.BindingAdapters.setImageResource(this.iconView, UtilsBindingsGetImageRes);
            // setOnClick attaches the click wrapper and sets the row clickable only when more is
            // enabled, so header taps are ignored when it is false.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback31, objIsMoreEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objGetRaceTitle);
            // The empty-state text follows the model's empty flag rather than the race list size.
            this.mboundView6.setVisibility(com.calrovel.android.utils.binding.BindingConverters.booleanToVisibility(objIsEmpty));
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



        // A tap with no listener set is silently dropped.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // Passes the model current at tap time, which may be null if setObj was never called.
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
