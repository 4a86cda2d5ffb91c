/*
 * Binds the note card by pushing the model's notes into an edit text and reporting each edit back
 * to the listener as a string. Setters store a value, raise a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the object lock and touches only the views
 * whose bits are set. The listener is not written into any view; the after-text-changed callback
 * reads mListener at the moment of each edit, so swapping listeners needs no view update.
 */
package com.calrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LiActivityNoteCardBindingImpl extends LiActivityNoteCardBinding implements com.calrovel.android.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback5;

    public LiActivityNoteCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views, the root layout and the edit text, are found by tag and placed into slots 0
        // and 1. There are no included layouts and no views located by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LiActivityNoteCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackAfterTextChanged. The instance is
        // created once and reused for the life of the binding.
        mCallback5 = new com.calrovel.android.generated.callback.AfterTextChanged(this, 1);
        // Makes sure the first executeBindings pass sets both the text and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the whole-binding bit. It lies inside both the 0x5 text mask and the
                // 0x4 watcher mask, so a full rebind refreshes both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts, including the listener bit 0x2, even though that bit changes
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 3 = obj, 2 = listener
        if (3 == variableId) {
            setObj((com.calrovel.android.model.data.NoteModel) variable);
        }
        else if (2 == variableId) {
            setListener((com.calrovel.android.view.activity.OnActivityDetailItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.calrovel.android.model.data.NoteModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x1 & 0x5 is nonzero, so the next pass rewrites the text. 0x1 & 0x4 is 0, so the
            // watcher is not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calrovel.android.view.activity.OnActivityDetailItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so no view changes. The bit only
            // keeps hasPendingBindings true until the next pass clears it.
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
        synchronized(this) {
            // Because the word is copied and zeroed under the lock, a setter called during this
            // pass raises its bit in the fresh word, and the next pass handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrovel.android.model.data.NoteModel obj = mObj;
        com.calrovel.android.view.activity.OnActivityDetailItemListener listener = mListener;
        java.lang.String objNotes = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, objNotes stays null and the edit text is given null text.
                if (obj != null) {
                    // read obj.notes
                    objNotes = obj.getNotes();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, objNotes);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind, because the same callback object stays valid across
            // model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback5, (androidx.databinding.InverseBindingListener)null);
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // listener
        com.calrovel.android.view.activity.OnActivityDetailItemListener listener = mListener;

        // Edits made while no listener is set are dropped, and a null Editable is ignored.
        if (listener != null && callbackArg_0 != null) {
            callbackArg_0.toString();
            listener.onNoteChanges(callbackArg_0.toString());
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
