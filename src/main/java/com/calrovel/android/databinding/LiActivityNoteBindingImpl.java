/*
 * Binds the note row: it shows a NoteModel's notes in the edit text and reports each edit back to
 * a listener. The setters record a dirty bit and request a rebind. executeBindings takes and
 * clears the bits under the lock, writes the notes text when the model changed or on the first
 * pass, and installs a single after-text-changed watcher on the first pass only. The watcher reads
 * mListener when an edit occurs and passes on the edited text as a String.
 */
package com.calrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.generated.callback.AfterTextChanged;

public class LiActivityNoteBindingImpl extends LiActivityNoteBinding implements AfterTextChanged.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single watcher, kept for the life of the row. Its ID of 1 is the sourceId passed back to
     * the callback.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback29;

    public LiActivityNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the ConstraintLayout root and index 1 is the note edit
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LiActivityNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new AfterTextChanged(this, 1);
        // Starts the first pass, which fills the text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the first pass and is set only here.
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
        // 3 and 2 are the variable IDs for obj and listener, matching the notifyPropertyChanged
        // calls. Any other ID returns false.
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
            // The bit is OR-ed in, so other pending bits survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calrovel.android.view.activity.OnActivityDetailItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is not tested in executeBindings. The watcher picks up the new listener on the
            // next edit, without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the clear are done under the lock, so a concurrent setter's bit is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.calrovel.android.model.data.NoteModel obj = mObj;
        com.calrovel.android.view.activity.OnActivityDetailItemListener listener = mListener;
        java.lang.String objNotes = null;

        // 0x5 is obj (0x1) plus the first pass (0x4). A change to the listener alone (0x2) skips
        // both blocks.
        if ((dirtyFlags & 0x5L) != 0) {



                // If the model is null, objNotes stays null and setText is still called with it.
                if (obj != null) {
                    // read obj.notes
                    objNotes = obj.getNotes();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Order matters. On the first pass the text is set before the watcher is added, so the
            // initial fill does not call the listener. On later passes the watcher is already in
            // place, so a new model whose notes differ from the current text does reach
            // onNoteChanges.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEditText, objNotes);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change callback is supplied: the before-change and on-change
            // callbacks and the inverse listener are null. The model itself is never written from
            // the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback29, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.calrovel.android.view.activity.OnActivityDetailItemListener listener = mListener;
        // listener.onNoteChanges(callbackArg_0.toString())
        boolean callbackArg_0JavaLangObjectNull = false;
        java.lang.String listenerOnNoteChangesCallbackArg_0ToString = null;



        // Edits made while no listener is set are dropped.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
            if (callbackArg_0JavaLangObjectNull) {


                // The Editable is turned into a String before it is handed off, so the listener
                // gets the text as it stood at this change.
                listenerOnNoteChangesCallbackArg_0ToString = callbackArg_0.toString();

                listener.onNoteChanges(listenerOnNoteChangesCallbackArg_0ToString);
            }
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
