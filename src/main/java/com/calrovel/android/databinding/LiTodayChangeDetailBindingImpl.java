/*
 * Binds one change row's model to three text views: a name line, a date and a long description.
 * Setting obj through setObj or setVariable stores the model, marks a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the dirty bits under the instance lock, reads the
 * model's getters and pushes the strings into the views. The name line shows the horse name, or
 * the short description when the horse name is empty. The root layout and the three text views
 * come from the four-slot array that mapBindings fills in the public constructor.
 */
package com.calrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LiTodayChangeDetailBindingImpl extends LiTodayChangeDetailBinding  {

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

    public LiTodayChangeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root at slot 0 plus the three text views at slots 1 to 3; with no
        // includes and no id-only views, both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiTodayChangeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tags are cleared once the views are mapped, so the markers used to find them do not stay
        // on the views.
        this.contentTextView.setTag(null);
        this.dateTextView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all three views, even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone already passes the 0x3 mask tested in
                // executeBindings.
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
        // Id 3 is routed to setObj; any other id returns false, telling the caller this layout has
        // no such variable.
        if (3 == variableId) {
            setObj((com.calrovel.android.model.data.RaceChangeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.calrovel.android.model.data.RaceChangeModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // OR keeps a full-invalidate bit (0x2) that may still be waiting for its pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 3 that setVariable accepts.
        notifyPropertyChanged(3);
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
            // Copy-then-clear under the lock means a setObj that lands while the views are being
            // written sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrovel.android.model.data.RaceChangeModel obj = mObj;
        java.lang.String objHorseName = null;
        boolean objHorseNameEmpty = false;
        java.lang.String objDescriptionShort = null;
        java.lang.String objNameString = null;
        java.lang.String objDate = null;
        java.lang.String objDescriptionLong = null;

        // Either bit, obj changed (0x1) or full invalidate (0x2), triggers the reads. For example,
        // a horse name "Bolt" puts "Bolt" on the name line, while an empty or null horse name with
        // short description "Scratched" shows "Scratched".
        if ((dirtyFlags & 0x3L) != 0) {
                // With obj null, every getter is skipped and the horse name counts as empty, so
                // all three views receive null.
                if (obj != null) {
                    // read obj.horseName
                    objHorseName = obj.getHorseName();
                    // read obj.descriptionShort
                    objDescriptionShort = obj.getDescriptionShort();
                    // read obj.date
                    objDate = obj.getDate();
                    // read obj.descriptionLong
                    objDescriptionLong = obj.getDescriptionLong();
                }

                // read TextUtils.isEmpty(obj.horseName)
                objHorseNameEmpty = android.text.TextUtils.isEmpty(objHorseName);
                // read TextUtils.isEmpty(obj.horseName) ? obj.descriptionShort : obj.horseName
                objNameString = ((objHorseNameEmpty) ? (objDescriptionShort) : (objHorseName));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTextView, objDescriptionLong);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, objDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, objNameString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
