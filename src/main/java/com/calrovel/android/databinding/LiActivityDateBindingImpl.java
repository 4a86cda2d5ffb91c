/*
 * Binds the date list row: it keeps a race object and a click listener, records which of them
 * changed in a bit mask, and on each executeBindings writes the race's activity date into the text
 * view. It also wires a single click handler on the row's root. setObj and setListener set their
 * bit and request a rebind. executeBindings copies and clears the mask under the lock, then
 * updates only the views whose inputs changed. A click on the root reads the current fields when
 * it happens and passes the race to the listener if one is set.
 */
package com.calrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.generated.callback.OnClickListener;

public class LiActivityDateBindingImpl extends LiActivityDateBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts and no extra ID-mapped views, so mapBindings receives
     * null for both tables.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * One click handler, created in the constructor and reused. Its ID of 1 comes back as sourceId
     * in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public LiActivityDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views into an array of 2: index 0 is the root
        // LinearLayoutCompat and index 1 is the date text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LiActivityDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags that mapBindings relied on are cleared once the views are captured.
        this.dateTextView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the framework can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 1);
        // Schedules the first pass, with only the 0x4 flag set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the first pass. Because the 0x5 test includes it, that pass also sets
                // the text, even if no race was ever set, in which case the text is set from null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that is in
            // place before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 2 are the variable IDs for obj and listener, the same ones the setters pass to
        // notifyPropertyChanged. Any other ID is reported back as not set.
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
            // The bit is OR-ed in, so a pending listener change or first pass is kept alongside
            // it.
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
        // 0x2 is not tested in executeBindings, so no view is rebound for this. The click handler
        // reads mListener at click time, so a new listener takes effect on the next click.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen inside the lock, so a setter running at the same time
            // raises its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrovel.android.model.data.RaceModel obj = mObj;
        com.calrovel.android.view.base.adapter.OnItemClickListener listener = mListener;
        java.lang.String activityDateDateObjActivityDate = null;
        com.calrovel.android.model.data.DateModel objDate = null;

        // 0x5 is obj (0x1) plus the first pass (0x4). After only setObj, dirtyFlags is 0x1: the
        // text is refreshed, but the click listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {



                // If the race or its date is null, the string stays null and setText below
                // receives null.
                if (obj != null) {
                    // read obj.date
                    objDate = obj.getDate();
                }


                if (objDate != null) {
                    // read obj.date.activityDate
                    activityDateDateObjActivityDate = objDate.getActivityDate();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, activityDateDateObjActivityDate);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on the first pass. The handler is fixed and reads the current fields
            // itself, so later changes never require setting it again.
            this.mboundView0.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        com.calrovel.android.model.data.RaceModel obj = mObj;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.calrovel.android.view.base.adapter.OnItemClickListener listener = mListener;



        // Without a listener the click is ignored. obj may be null and is passed on as it is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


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
