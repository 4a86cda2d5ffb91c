/*
 * Binds a horse row to a HorseModel and an OnItemClickListener. Setters store a value, set a dirty
 * bit and request a rebind. executeBindings takes and clears the bits under a lock and writes the
 * horse name into the text view. A click on the root layout calls onItemClicked with the current
 * model through one callback.
 */
package com.calrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LiHorseBindingImpl extends LiHorseBinding implements com.calrovel.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public LiHorseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LiHorseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.calrovel.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4; both masks include 0x4, so the first pass sets
                // the click listener and the name.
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
        // 3 is the obj id and 2 the listener id; other ids return false.
        if (3 == variableId) {
            setObj((com.calrovel.android.model.data.HorseModel) variable);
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
    public void setObj(@Nullable com.calrovel.android.model.data.HorseModel Obj) {
        // Stored before bit 0x1 is set, so a rebind that sees the bit reads the new model.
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
        // No mask checks 0x2 alone, so a listener change rewrites no view.
        synchronized(this) {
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
        // Reading and clearing under the setters' lock keeps a bit set during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrovel.android.model.data.HorseModel Obj = mObj;
        java.lang.String objName = null;
        com.calrovel.android.view.base.adapter.OnItemClickListener Listener = mListener;

        // Example: flags 0x1 give 0x1 & 0x5 = 1, so the name is read; flags 0x2 give 0.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves objName null, so the text is cleared.
                if (Obj != null) {
                    // read Obj.name
                    objName = Obj.getName();
                }
        }
        // mCallback25 is final, so it is attached only on the initial-binding pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, objName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calrovel.android.model.data.HorseModel Obj = mObj;
        com.calrovel.android.view.base.adapter.OnItemClickListener Listener = mListener;
        boolean listenerNotNull = false;



        // Listener != null
        listenerNotNull = (Listener) != (null);
        // Only the listener is checked; a null Obj is still forwarded.
        if (listenerNotNull) {





            Listener.onItemClicked(Obj);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll sets this to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): listener
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
