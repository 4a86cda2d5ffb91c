/*
 * Concrete binding for a workout list item: it fills seven text views with the model's display
 * name, workout date, track condition, distance, time, notes and ranking string, and sends clicks
 * on the root layout to the item listener. Setters store a value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the object lock, then updates
 * only the views whose inputs are flagged. The click wrapper made in the constructor calls
 * _internalCallbackOnClick, which reads mObj and mListener at click time, so a listener change
 * needs no rebind to take effect.
 */
package com.calrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calrovel.android.generated.callback.OnClickListener;
import com.calrovel.android.model.data.WorkoutModel;
import com.calrovel.android.view.base.adapter.OnItemClickListener;

public class LiActivityWorkoutBindingImpl extends LiActivityWorkoutBinding implements OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is looked up by id, so sViewsWithIds stays null and all eight views come from the
    // indexed array.
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView5;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView6;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView7;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public LiActivityWorkoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Index 0 of the mapped array is the root LinearLayoutCompat, and indices 1 to 7 are the text
    // views in the order executeBindings fills them: name, date, track condition, distance, time,
    // notes, ranking.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LiActivityWorkoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // Source id 1 comes back as sourceId; with a single callback it is not examined.
    mCallback2 = new OnClickListener(this, 1);
    // This first pass sets both the click listener and the texts even before obj is set; with a
    // null obj all seven texts receive null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone passes both checks in executeBindings: 0x4 & 0x5 = 0x4 and 0x4 & 0x4 =
        // 0x4.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero value means a setter or invalidateAll has run since the last executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 maps to obj and id 2 to listener; other ids return false, and a value of the wrong type
    // throws ClassCastException from the cast.
    if (3 == variableId) {
      setObj((WorkoutModel) variable);
    }
    else if (2 == variableId) {
      setListener((OnItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setObj(@Nullable WorkoutModel Obj) {
    this.mObj = Obj;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 3 is the same id that setVariable maps to obj, so observers and setVariable
    // refer to the same property.
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  public void setListener(@Nullable OnItemClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Only bit 0x2 is set, and neither mask tested in executeBindings includes it, so changing the
    // listener alone rewrites no view.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed (the count passed up is 0), so nothing is ever marked dirty
    // from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock lets a setter that runs during binding set its
      // bit again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WorkoutModel obj = mObj;
    java.lang.String objgetRankingString = null;
    java.lang.String objgetNewWorkoutDate = null;
    com.calrovel.android.model.data.DateModel objDate = null;
    java.lang.String objgetTime = null;
    java.lang.String objgetNotesrootContext = null;
    java.lang.String objgetDisplayName = null;
    java.lang.String objgetTrackCondition = null;
    java.lang.String objgetDistance = null;
    OnItemClickListener listener = mListener;

    // After setObj the flags are 0x1, and 0x1 & 0x5 = 1, so every getter runs again and all seven
    // texts are rewritten; listener-only flags (0x2) give 0 and skip this block.
    if ((dirtyFlags & 0x5L) != 0) {



                if (obj != null) {
                    // read obj.RankingString
                    objgetRankingString = obj.getRankingString();
                    // read obj.time
                    objgetTime = obj.getTime();
                    // read obj.date
                    objDate = obj.getDate();
                    // read obj.distance
                    objgetDistance = obj.getDistance();
                    // read obj.displayName
                    objgetDisplayName = obj.getDisplayName();
                    // read obj.trackCondition
                    objgetTrackCondition = obj.getTrackCondition();
                    // read obj.getNotes(root.context)
                    objgetNotesrootContext = obj.getNotes(getRoot().getContext());
                }


                // The date text comes from a nested DateModel, so a null date leaves only that
                // text null while the other fields still show.
                if (objDate != null) {
                    // read obj.date.newWorkoutDate
                    objgetNewWorkoutDate = objDate.getNewWorkoutDate();
                }
    }
    // The click wrapper never changes after construction, so it is attached only on full
    // invalidation.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView0.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, objgetDisplayName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objgetNewWorkoutDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objgetTrackCondition);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, objgetDistance);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, objgetTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, objgetNotesrootContext);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, objgetRankingString);
    }
  }
  /**
   * sourceId is ignored; a null listener turns the click into a no-op, and a null model is still
   * passed to onItemClicked.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    WorkoutModel obj = mObj;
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
