/*
 * Binds the load-more row. The whole row is clickable, and the model's loading flag decides
 * whether the icon or the progress bar shows. The setters set flags 0x1 (obj) and 0x2 (listener),
 * and invalidateAll sets 0x4. executeBindings acts on all set flags in one pass. A click goes
 * through mCallback1 to _internalCallbackOnClick, which reads the current model and listener at
 * that moment.
 */
package com.calrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.generated.callback.OnClickListener;
import com.calrovel.android.model.data.SearchModel;
import com.calrovel.android.view.base.adapter.OnItemClickListener;

public class LiSearchLoadBindingImpl extends LiSearchLoadBinding implements OnClickListener.Listener {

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
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * Created once in the constructor. Its id, 1, comes back as sourceId on each click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LiSearchLoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the icon and the progress bar. None of them is looked up
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiSearchLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets 0x4. That flag is the only one that attaches the click listener, so the row becomes
        // clickable on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also falls inside the 0x5 mask, so a full invalidation recomputes the
                // visibilities as well.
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
        // Id 3 goes to setObj and id 2 goes to setListener. Any other id returns false.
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

    public void setObj(@Nullable com.calrovel.android.model.data.SearchModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calrovel.android.view.base.adapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No update in executeBindings checks flag 0x2. A new listener takes effect because
            // the click callback reads mListener when the row is clicked.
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock. A setter called during the pass then
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.calrovel.android.model.data.SearchModel obj = mObj;
        boolean objLoading = false;
        int objLoadingViewGONEViewVISIBLE = 0;
        int bindingConvertersBooleanToVisibilityObjLoading = 0;

        // The 0x5 mask covers a new model or a full invalidation. A change to the listener alone
        // skips the visibility work.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null model leaves loading false, so the icon is shown.
                if (obj != null) {
                    // read obj.isLoading()
                    objLoading = obj.isLoading();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(objLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read obj.isLoading() ? View.GONE : View.VISIBLE
                objLoadingViewGONEViewVISIBLE = ((objLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read BindingConverters.booleanToVisibility(obj.isLoading())
                bindingConvertersBooleanToVisibilityObjLoading = com.calrovel.android.utils.binding.BindingConverters.booleanToVisibility(objLoading);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // For example, isLoading() true hides the icon (View.GONE), and false shows it
        // (View.VISIBLE).
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(objLoadingViewGONEViewVISIBLE);
            // The progress bar's visibility is whatever BindingConverters.booleanToVisibility
            // returns for the same loading value.
            this.mboundView2.setVisibility(bindingConvertersBooleanToVisibilityObjLoading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model can be null here, and the listener receives it either way.
        SearchModel obj = mObj;
        OnItemClickListener listener = mListener;
        // Without a listener the click is ignored.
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
        flag 3 (0x8L): obj.isLoading() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): obj.isLoading() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
