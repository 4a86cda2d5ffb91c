/*
 * Binds a workout's horse details into the pedigree card: foaling date, area, colour, sex,
 * pedigree-url indicator, parents section, and sire and dam rows with their names. The model and
 * listener setters raise dirty bits and request a rebind. executeBindings takes the bits under the
 * lock, walks obj to horse to sire and dam with a null check at each step, and writes every view
 * in one block when bit 0x1 or 0x4 is set. A click on the header view is routed through a callback
 * with source id 1 to the listener read at click time.
 */
package com.calrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LiActivityPedigreeCardBindingImpl extends LiActivityPedigreeCardBinding implements com.calrovel.android.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public LiActivityPedigreeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve views are found by tag into slots 0 through 11, which matches the twelve
        // mboundView fields assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LiActivityPedigreeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back as sourceId in _internalCallbackOnClick. This single instance
        // is installed on the header view.
        mCallback14 = new com.calrovel.android.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to install the click listener and fill every text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x4 click mask and the 0x5 data mask, so a full rebind
                // rewrites everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any raised bit, including 0x2 from setListener, which alters no view.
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
            setObj((com.calrovel.android.model.data.ActivityWorkoutModel) variable);
        }
        else if (2 == variableId) {
            setListener((com.calrovel.android.view.activity.OnActivityDetailItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.calrovel.android.model.data.ActivityWorkoutModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x1 falls in mask 0x5, so all data views refresh on the next pass while the click
            // listener stays as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calrovel.android.view.activity.OnActivityDetailItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is outside both masks. The click callback reads mListener when the click
            // happens, so no view needs updating.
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
            // Copy-then-clear under the lock keeps a concurrent setter's bit for the next pass
            // instead of erasing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrovel.android.model.data.ActivityWorkoutModel obj = mObj;
        com.calrovel.android.view.activity.OnActivityDetailItemListener listener = mListener;
        // Defaults used when the data block is skipped. Only the 0x5 block reads these, and it
        // assigns every one of them first.
        int objHorseHorseDamViewVISIBLEViewINVISIBLE = 0;
        int objHorseHorseSireViewVISIBLEViewINVISIBLE = 0;
        com.calrovel.android.model.data.HorseModel objHorse = null;
        java.lang.String objHorseFoalingArea = null;
        java.lang.String objHorseColor = null;
        boolean objHorsePedigreeUrlJavaLangObjectNull = false;
        java.lang.String objHorseHorseSireName = null;
        com.calrovel.android.model.data.HorseModel objHorseHorseSire = null;
        com.calrovel.android.model.data.HorseModel objHorseHorseDam = null;
        java.lang.String objHorseHorseDamName = null;
        java.lang.String objHorseFoalingDateString = null;
        java.lang.String objHorsePedigreeUrl = null;
        boolean objHorseHasParents = false;
        java.lang.String objHorseSex = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null workout leaves objHorse null, so all strings stay null, hasParents is
                // false and the url test is false.
                if (obj != null) {
                    // read obj.horse
                    objHorse = obj.getHorse();
                }


                if (objHorse != null) {
                    // read obj.horse.foalingArea
                    objHorseFoalingArea = objHorse.getFoalingArea();
                    // read obj.horse.color
                    objHorseColor = objHorse.getColor();
                    // read obj.horse.pedigreeUrl
                    objHorsePedigreeUrl = objHorse.getPedigreeUrl();
                    // read obj.horse.hasParents
                    objHorseHasParents = objHorse.getHasParents();
                    // read obj.horse.sire
                    objHorseHorseSire = objHorse.getSire();
                    // read obj.horse.foalingDateString
                    objHorseFoalingDateString = objHorse.getFoalingDateString();
                    // read obj.horse.dam
                    objHorseHorseDam = objHorse.getDam();
                    // read obj.horse.sex
                    objHorseSex = objHorse.getSex();
                }


                // read obj.horse.pedigreeUrl != null
                objHorsePedigreeUrlJavaLangObjectNull = (objHorsePedigreeUrl) != (null);
            // These bits go only into the local copy and record which parent branch was taken.
            // Example: a sire but no dam adds 0x40 and 0x8.
            if((dirtyFlags & 0x5L) != 0) {
                if(objHorseHorseSire != null) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(objHorseHorseDam != null) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // The name is read only when the parent exists. Otherwise it stays null and the
                // row's text view is given null.
                if (objHorseHorseSire != null) {
                    // read obj.horse.sire.name
                    objHorseHorseSireName = objHorseHorseSire.getName();
                }

                if (objHorseHorseDam != null) {
                    // read obj.horse.dam.name
                    objHorseHorseDamName = objHorseHorseDam.getName();
                }

                // read (obj.horse.sire != null) ? (View.VISIBLE) : (View.INVISIBLE)
                objHorseHorseSireViewVISIBLEViewINVISIBLE = ((objHorseHorseSire != null) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // read (obj.horse.dam != null) ? (View.VISIBLE) : (View.INVISIBLE)
                objHorseHorseDamViewVISIBLEViewINVISIBLE = ((objHorseHorseDam != null) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full rebind, since the callback object never changes.
            this.mboundView1.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: dam present but sire absent makes this row VISIBLE with the dam's name,
            // while mboundView8 below becomes INVISIBLE.
            this.mboundView10.setVisibility(objHorseHorseDamViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, objHorseHorseDamName);
            this.mboundView2.setVisibility(com.calrovel.android.utils.binding.BindingConverters.booleanToVisibility(objHorsePedigreeUrlJavaLangObjectNull));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objHorseFoalingDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, objHorseFoalingArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, objHorseColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, objHorseSex);
            // The parents section follows hasParents independently of whether sire or dam objects
            // are present.
            this.mboundView7.setVisibility(com.calrovel.android.utils.binding.BindingConverters.booleanToVisibility(objHorseHasParents));
            this.mboundView8.setVisibility(objHorseHorseSireViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, objHorseHorseSireName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.calrovel.android.view.activity.OnActivityDetailItemListener listener = mListener;



        // A click that arrives while no listener is set does nothing. The clicked view and
        // sourceId are not used.
        listenerJavaLangObjectNull = ((listener) != (null));
        if (listenerJavaLangObjectNull) {




            listener.onPedigreeHeaderClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): obj.horse.dam == null
        flag 4 (0x10L): obj.horse.dam != null
        flag 5 (0x20L): obj.horse.sire == null
        flag 6 (0x40L): obj.horse.sire != null
    flag mapping end*/
}
