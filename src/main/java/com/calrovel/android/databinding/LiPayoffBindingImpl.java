/*
 * Shows one exotic payoff row: its name, wager amount, winning numbers and payoff amount in four
 * text views. setObj stores the model and sets flag 0x1, and invalidateAll sets 0x2. Either one
 * schedules executeBindings, which takes and clears the flags under the lock, reads the model once
 * and writes all four texts. No observable fields are tracked, so a model changed in place shows
 * only after setObj or invalidateAll is called again.
 */
package com.calrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LiPayoffBindingImpl extends LiPayoffBinding  {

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

    public LiPayoffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views and fills a five-slot array. Slot 0 is the root
        // layout, and slots 1 to 4 are the text views handed to the superclass in the order its
        // constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiPayoffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing the tags drops the layout markers that were used to find these views.
        this.amountTextView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        this.payoffTextView.setTag(null);
        this.winnerTextView.setTag(null);
        setRootTag(root);
        // Makes sure there is a first binding pass even if setObj is never called. In that pass
        // all four texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags. 0x2 alone is enough, because the 0x3
                // mask in executeBindings treats it as a full refresh.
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
        // Only the obj variable is known here. Any other id is not stored, and the method returns
        // false.
        if (3 == variableId) {
            setObj((com.calrovel.android.model.data.ExoticPayoffModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.calrovel.android.model.data.ExoticPayoffModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that obj changed, then schedules a rebind instead of
        // updating the views at once.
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
            // The flags are copied and zeroed in one locked step. A setObj that arrives during the
            // pass therefore sets a fresh flag and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrovel.android.model.data.ExoticPayoffModel obj = mObj;
        java.lang.String objName = null;
        java.lang.Float objWagerAmount = null;
        java.lang.String objWagerAmountString = null;
        java.lang.String objWinningNumbers = null;
        java.lang.Integer objNumberOfRights = null;
        int androidxDatabindingViewDataBindingSafeUnboxObjNumberOfRights = 0;
        java.lang.String objWinnerString = null;
        java.lang.Float objPayoffAmount = null;
        java.lang.String objPayoffAmountString = null;

        // The 0x3 mask covers a new model (0x1) and a full invalidation (0x2). With neither set,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves every local null or 0, so all four text views are cleared.
                if (obj != null) {
                    // read obj.name
                    objName = obj.getName();
                    // read obj.wagerAmount
                    objWagerAmount = obj.getWagerAmount();
                    // read obj.winningNumbers
                    objWinningNumbers = obj.getWinningNumbers();
                    // read obj.numberOfRights
                    objNumberOfRights = obj.getNumberOfRights();
                    // read obj.payoffAmount
                    objPayoffAmount = obj.getPayoffAmount();
                }

                // read obj.wagerAmount != null ? NumberExtensionsKt.currencyString(obj.wagerAmount, 2, -1) : null
                objWagerAmountString = ((objWagerAmount != null) ? (com.calrovel.android.utils.extensions.NumberExtensionsKt.currencyString(androidx.databinding.ViewDataBinding.safeUnbox(objWagerAmount), 2, -1)) : (null));
                // read obj.payoffAmount != null ? NumberExtensionsKt.currencyString(obj.payoffAmount, 2, -1) : null
                objPayoffAmountString = ((objPayoffAmount != null) ? (com.calrovel.android.utils.extensions.NumberExtensionsKt.currencyString(androidx.databinding.ViewDataBinding.safeUnbox(objPayoffAmount), 2, -1)) : (null));
                // read safeUnbox(obj.numberOfRights)
                androidxDatabindingViewDataBindingSafeUnboxObjNumberOfRights = ((objNumberOfRights != null) ? (objNumberOfRights) : (0));
                // read obj.numberOfRights == 0 ? obj.winningNumbers : obj.winningNumbers + " (" + obj.numberOfRights + " correct)"
                objWinnerString = ((androidxDatabindingViewDataBindingSafeUnboxObjNumberOfRights == 0) ? (objWinningNumbers) : (((objWinningNumbers) + (" (")) + (androidxDatabindingViewDataBindingSafeUnboxObjNumberOfRights) + (" correct)")));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextView, objWagerAmountString);
            // The name is shown exactly as the model holds it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, objName);
            // The wager and payoff amounts go through currencyString with arguments 2 and -1. A
            // null amount leaves its text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payoffTextView, objPayoffAmountString);
            // The winning numbers are shown alone when numberOfRights is null or 0. For example,
            // winningNumbers "3-8" with numberOfRights 2 gives "3-8 (2 correct)".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winnerTextView, objWinnerString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
