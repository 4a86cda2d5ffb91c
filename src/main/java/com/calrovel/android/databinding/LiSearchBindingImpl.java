/*
 * Implements the search row binding. setObj and setListener store their value, set bit 0x1 or 0x2
 * in mDirtyFlags and request a rebind, while invalidateAll sets 0x4. executeBindings later copies
 * the model's title and description into the two text views and shows the description only when
 * getShowDescription() is true. On a full invalidation it also installs the root click listener.
 * Clicks on the root layout reach _internalCallbackOnClick through mCallback15, which passes the
 * current model to the item listener.
 */
package com.calrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.R;
import com.calrovel.android.generated.callback.OnClickListener;
import com.calrovel.android.model.data.SearchModel;
import com.calrovel.android.view.base.adapter.OnItemClickListener;

public class LiSearchBindingImpl extends LiSearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the arrow image is found by id, at slot 3 of the four-slot bindings array; the root
        // and the two text views fill slots 0 to 2.
        sViewsWithIds.put(R.id.arrowImageView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public LiSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The bound views' tags are cleared once the views are captured, and setRootTag stores
        // this binding on the root so it can be found from that view.
        this.descTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask, so a full invalidation refreshes the texts and
                // the description's visibility as well as the click listener.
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
        // These ids match the ones the setters pass to notifyPropertyChanged (3 for obj, 2 for
        // listener); other ids return false so the caller knows this layout lacks that variable.
        if (3 == variableId) {
            setObj((com.calrovel.android.model.data.SearchModel) variable);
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
    public void setObj(@Nullable com.calrovel.android.model.data.SearchModel Obj) {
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
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // Bit 0x2 is in no mask that executeBindings tests, so a new listener updates no view; the
        // click callback reads mListener at click time.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any bit that a setter sets during this
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        com.calrovel.android.model.data.SearchModel obj = mObj;
        java.lang.String objTitle = null;
        com.calrovel.android.view.base.adapter.OnItemClickListener listener = mListener;
        java.lang.String objDescription = null;
        boolean objShowDescription = false;
        int objShowDescriptionViewGONEViewVISIBLE = 0;

        // With a null obj, both texts stay null and objShowDescription stays false, so the
        // description view is set to GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                // read obj
                if (obj != null) {
                    // read obj.getShowDescription()
                    objShowDescription = obj.getShowDescription();
                    // read obj.getTitle()
                    objTitle = obj.getTitle();
                    // read obj.getDescription()
                    objDescription = obj.getDescription();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(objShowDescription) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read obj.getShowDescription() ? View.VISIBLE : View.GONE
                objShowDescriptionViewGONEViewVISIBLE = ((objShowDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTextView, objDescription);
            this.descTextView.setVisibility(objShowDescriptionViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, objTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback15 is created once in the constructor and never replaced, so it is attached
            // only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so the latest model is reported; with no listener the
        // click is ignored.
        SearchModel obj = mObj;
        OnItemClickListener listener = mListener;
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
