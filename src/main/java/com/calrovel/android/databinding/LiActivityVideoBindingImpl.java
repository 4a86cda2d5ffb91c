/*
 * Concrete binding for the video list item: it shows the model's activity details and its track's
 * display name, and forwards clicks on the root layout to the item listener. Setters store a
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and updates only the views whose inputs are flagged. The click
 * wrapper made in the constructor calls _internalCallbackOnClick, which reads mObj and mListener
 * at click time.
 */
package com.calrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calrovel.android.R;
import com.calrovel.android.generated.callback.OnClickListener;
import com.calrovel.android.model.data.ReplayVideoModel;
import com.calrovel.android.view.base.adapter.OnItemClickListener;

public class LiActivityVideoBindingImpl extends LiActivityVideoBinding implements OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the image view is looked up by id, at index 3; indices 0 to 2 are the views that
    // receive bindings, which is why mapBindings is asked for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatImageView, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback9;

  public LiActivityVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The mapped array holds index 0 for the root ConstraintLayout, 1 for the name text, 2 for the
    // detail text and 3 for the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LiActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
    this.detailTextView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameTextView.setTag(null);
    setRootTag(root);
    // Source id 1 is handed back as sourceId to _internalCallbackOnClick, which ignores it because
    // there is only one click callback.
    mCallback9 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only bit 0x4 is enough to refresh everything: 0x4 & 0x5 = 0x4 passes the text
        // check, and 0x4 & 0x4 passes the click-listener check.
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
    // Id 3 selects obj and id 2 selects listener; any other id returns false to signal that the
    // variable is not part of this layout, and a value of the wrong type throws ClassCastException
    // from the cast.
    if (3 == variableId) {
      setObj((ReplayVideoModel) variable);
    }
    else if (2 == variableId) {
      setListener((OnItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setObj(@Nullable ReplayVideoModel Obj) {
    this.mObj = Obj;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  public void setListener(@Nullable OnItemClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // This sets only bit 0x2, and neither mask tested in executeBindings includes it, so a
    // listener change alone updates no view; the new listener still takes effect because clicks
    // read mListener.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed local fields (the count passed up is 0), so field changes never mark
    // anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter that runs during this pass sets its bit
      // again for the next pass, and that bit is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReplayVideoModel obj = mObj;
    java.lang.String objActivityDetails = null;
    java.lang.String objgetTrackdisplayName = null;
    com.calrovel.android.model.data.TrackModel objTrack = null;
    OnItemClickListener listener = mListener;

    // Mask 0x5 covers obj (0x1) and full invalidation (0x4); after setObj the flags are 0x1, and
    // 0x1 & 0x5 = 1, so both texts update but the click listener is not set again.
    if ((dirtyFlags & 0x5L) != 0) {



                // With a null model or a null track the strings stay null, and null is passed to
                // setText.
                if (obj != null) {
                    // read obj.getActivityDetails(root.context)
                    objActivityDetails = obj.getActivityDetails(getRoot().getContext());
                    // read obj.track
                    objTrack = obj.getTrack();
                }


                if (objTrack != null) {
                    // read obj.track.displayName
                    objgetTrackdisplayName = objTrack.getDisplayName();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTextView, objActivityDetails);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, objgetTrackdisplayName);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView0.setOnClickListener(mCallback9);
    }
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    ReplayVideoModel obj = mObj;
    OnItemClickListener listener = mListener;



    // A null listener makes the click do nothing, while a null model is still passed through to
    // onItemClicked.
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
