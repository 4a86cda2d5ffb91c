/*
 * Implements the racing-news item binding, using a bitmask of pending changes: 0x1 for obj, 0x2
 * for listener and 0x4 for a full refresh. When obj changes or a full refresh happens,
 * executeBindings writes the title and description and passes the image string to
 * BindingAdapters.loadImageFromUri. A full refresh also installs the click callback on the root.
 * Clicks go through _internalCallbackOnClick to the current listener with the current model.
 */
package com.calrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.R;
import com.calrovel.android.generated.callback.OnClickListener;

public class LiRacingNewsBindingImpl extends LiRacingNewsBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have ids but no binding expression are mapped here by resource id into fixed slots
   * instead of by tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The time view goes to slot 4 and the arrow icon to slot 5. These slot numbers must match the
    // indices that the constructor reads.
    sViewsWithIds.put(R.id.newsTimeTextView, 4);
    sViewsWithIds.put(R.id.newsArrowIcon, 5);
  }
  /**
   * The root ConstraintLayout in slot 0, which receives the click callback.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final android.view.View.OnClickListener mCallback30;
  /**
   * Starts with all bits set, so bindings count as pending before the first pass.
   */
  private long mDirtyFlags = -1L;

  public LiRacingNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are six slots: 0 is the root, 1 the image, 2 the title and 3 the description, all
    // found by tag, plus slots 4 and 5 found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LiRacingNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.github.curioustechizen.ago.RelativeTimeTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the tagged views are cleared; slots 4 and 5 were found by id and carry no binding tag.
    this.newsDescTextView.setTag(null);
    this.newsImageView.setTag(null);
    this.newsTitleTextView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback30 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 4 replaces any pending bits, because the 0x4 bit alone passes every check
        // below.
        mDirtyFlags = 4;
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
    // 3: obj, 2: listener
    if (3 == variableId) {
      setObj((com.calrovel.android.model.data.RacingNewsModel) variable);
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
  public void setObj(@Nullable com.calrovel.android.model.data.RacingNewsModel Obj) {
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
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observable fields are registered, so there are no field changes to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so a setter running during binding keeps its bit for
      // the next pass.
      mDirtyFlags = 0;
    }
    com.calrovel.android.model.data.RacingNewsModel obj = mObj;
    java.lang.String objNewsDescription = null;
    java.lang.String objImage = null;
    java.lang.String objNewsTitle = null;

    // 0x5 matches an obj change or a full refresh. A listener-only change gives 0x2 & 0x5 = 0 and
    // skips it.
    if ((dirtyFlags & 0x5L) != 0) {



        // With a null obj all three values stay null, and those nulls are what get written to the
        // views.
        if (obj != null) {
          // read obj.newsDescription
          objNewsDescription = obj.getNewsDescription();
          // read obj.image
          objImage = obj.getImage();
          // read obj.newsTitle
          objNewsTitle = obj.getNewsTitle();
        }
    }
    // Only on a full refresh, because mCallback30 never changes.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView0.setOnClickListener(mCallback30);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsDescTextView, objNewsDescription);
      // The image string is passed as is, including null.
      com.calrovel.android.utils.binding.BindingAdapters.loadImageFromUri(this.newsImageView, objImage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitleTextView, objNewsTitle);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // obj
    com.calrovel.android.model.data.RacingNewsModel obj = mObj;
    // listener
    com.calrovel.android.view.base.adapter.OnItemClickListener listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    // The fields are read when the click happens; a null obj is still passed on, and the click is
    // dropped if no listener is set.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {

      listener.onItemClicked(obj);
    }
  }
}
