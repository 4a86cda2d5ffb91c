/*
 * Shows one scratched horse as a row: the horse's name and the scratch reason in two text views.
 * setObj sets flag 0x1 and invalidateAll sets 0x2, and executeBindings reads the model once when
 * either is set. The position card, the position text and the arrow image are only found by id and
 * handed to the superclass. Nothing here writes to them.
 */
package com.calrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.R;

public class LiScratchBindingImpl extends LiScratchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get fixed slots 3 to 5 of the bindings
        // array. They come after the root (slot 0) and the two bound text views (slots 1 and 2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.positionCardView, 3);
        sViewsWithIds.put(R.id.positionTextView, 4);
        sViewsWithIds.put(R.id.arrowImageView, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public LiScratchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two bound text views and the three views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiScratchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Only the views found through layout markers have tags cleared. The id-only views are
        // looked up by their ids.
        this.horseNameTextView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonTextView.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass runs. With no model, that pass sets both texts to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setObj((com.calrovel.android.model.data.ScratchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.calrovel.android.model.data.ScratchModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Flag 0x1 marks the model as changed. It is ORed in so that a pending full
            // invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // The views are not touched here; they are updated only when the scheduled executeBindings
        // runs.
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
            // The flags are taken and zeroed under the lock. A setObj made during the pass then
            // queues a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrovel.android.model.data.ScratchModel obj = mObj;
        com.calrovel.android.model.data.HorseModel objHorse = null;
        java.lang.String objHorseName = null;
        java.lang.String objScratchReason = null;

        // A new model or a full invalidation both fall under the 0x3 mask. Otherwise no value is
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (obj != null) {
                    // read obj.horse
                    objHorse = obj.getHorse();
                    // read obj.scratchReason
                    objScratchReason = obj.getScratchReason();
                }
                // A scratch with no horse, or no model at all, leaves the name null. The name view
                // is then cleared, while the reason can still show.
                if (objHorse != null) {
                    // read obj.horse.name
                    objHorseName = objHorse.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.horseNameTextView, objHorseName);
            // Both texts are written on every pass, even when only one of the values changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTextView, objScratchReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
