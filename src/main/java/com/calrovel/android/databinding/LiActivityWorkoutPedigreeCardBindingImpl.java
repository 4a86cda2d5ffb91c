/*
 * Shows a workout card for an ActivityWorkoutModel and passes its clicks to an
 * OnActivityDetailItemListener. The card has twenty views: workout details plus the horse's
 * foaling, colour, sex, sire and dam. Each setter stores its variable, sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears those bits under the object's lock,
 * pulls every value from the model and pushes them into the views. Two click callbacks, with
 * source ids 1 and 2, come back through _internalCallbackOnClick, which reads the current listener
 * when the click happens.
 */
package com.calrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calrovel.android.utils.binding.BindingConverters;

public class LiActivityWorkoutPedigreeCardBindingImpl extends LiActivityWorkoutPedigreeCardBinding implements com.calrovel.android.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts and no views found by id alone, so
     * mapBindings locates all twenty views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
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
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The count 20 sizes the bindings array, so indices 0 to 19 are filled, one per bound view.
     */
    public LiActivityWorkoutPedigreeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LiActivityWorkoutPedigreeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange below has
        // nothing to react to.
        super(bindingComponent, root, 0
            );
        // Each view is taken from the array slot that matches its field suffix. Its tag is then
        // cleared, because the tag was only needed to find the view during mapping.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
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
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root view so that the binding can later be looked up from it.
        setRootTag(root);
        // listeners
        mCallback17 = new com.calrovel.android.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given here return as sourceId in _internalCallbackOnClick: 1 for the
        // header row in mboundView1 and 2 for the pedigree row in mboundView10.
        mCallback18 = new com.calrovel.android.generated.callback.OnClickListener(this, 2);
        // Replaces the field's all-ones initial value with the invalidate bit and schedules the
        // first bind, so the views are filled before the card is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough to refresh everything, because it falls inside both the 0x6
                // mask for view values and the 0x4 mask for the one-time click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has consumed the dirty bits, and again
            // after any setter until the next bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in the setters. Any other id returns
        // false, and a value of the wrong type fails at the cast.
        if (2 == variableId) {
            setListener((com.calrovel.android.view.activity.OnActivityDetailItemListener) variable);
        }
        else if (3 == variableId) {
            setObj((com.calrovel.android.model.data.ActivityWorkoutModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.calrovel.android.view.activity.OnActivityDetailItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is not in either mask in executeBindings, so a listener-only change requests
            // a rebind that updates no views. Clicks still pick up the new listener because they
            // read mListener when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.calrovel.android.model.data.ActivityWorkoutModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so every text, visibility and the header's
            // clickability are recomputed from the new model.
            mDirtyFlags |= 0x2L;
        }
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
        // The bits are copied and cleared together under the lock. A setter that runs during the
        // bind therefore marks fresh work instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a concurrent setter cannot change them
        // partway through the bind.
        com.calrovel.android.view.activity.OnActivityDetailItemListener Listener = mListener;
        com.calrovel.android.model.data.ActivityWorkoutModel Obj = mObj;
        boolean objWorkoutIsMoreEnabled = false;
        com.calrovel.android.model.data.WorkoutModel objWorkout = null;
        java.lang.String objWorkoutDate = null;
        com.calrovel.android.model.data.HorseModel objHorse = null;
        java.lang.String objWorkoutSurface = null;
        java.lang.String objWorkoutTimeString = null;
        java.lang.String objWorkoutDistance = null;
        java.lang.String objWorkoutNotesGetRootContext = null;
        java.lang.String objWorkoutTrackCondition = null;
        java.lang.String objWorkoutRankingString = null;
        java.lang.String objHorseColor = null;
        com.calrovel.android.model.data.HorseModel objHorseSire = null;
        java.lang.String objHorseFoalingDateString = null;
        com.calrovel.android.model.data.HorseModel objHorseDam = null;
        java.lang.String objHorseFoalingArea = null;
        java.lang.String objHorsePedigreeUrl = null;
        java.lang.String objHorseSex = null;
        java.lang.String objHorseSireName = null;
        java.lang.String objHorseDamName = null;
        boolean objHorsePedigreeUrlNotNull = false;
        boolean objHorseSireNameNotNull = false;
        boolean objHorseDamNameNotNull = false;

        // This runs on an object change (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every local keeps its default. The texts are then set to null,
                // the three optional rows have their visibility computed from false, and the
                // header gets clickable false.
                if (Obj != null) {
                    // read Obj.moreEnabled
                    objWorkoutIsMoreEnabled = Obj.isMoreEnabled();
                    // read Obj.workout
                    objWorkout = Obj.getWorkout();
                    // read Obj.workoutDate
                    objWorkoutDate = Obj.getWorkoutDate();
                    // read Obj.horse
                    objHorse = Obj.getHorse();
                }


                // Each nested object is null-checked before use. A missing workout therefore
                // blanks only the workout fields and leaves the horse fields untouched.
                if (objWorkout != null) {
                    // read Obj.workout.surface
                    objWorkoutSurface = objWorkout.getSurface();
                    // read Obj.workout.time
                    objWorkoutTimeString = objWorkout.getTime();
                    // read Obj.workout.distance
                    objWorkoutDistance = objWorkout.getDistance();
                    // read Obj.workout.getNotes(getRoot().getContext())
                    objWorkoutNotesGetRootContext = objWorkout.getNotes(getRoot().getContext());
                    // read Obj.workout.trackCondition
                    objWorkoutTrackCondition = objWorkout.getTrackCondition();
                    // read Obj.workout.rankingString
                    objWorkoutRankingString = objWorkout.getRankingString();
                }


                if (objHorse != null) {
                    // read Obj.horse.color
                    objHorseColor = objHorse.getColor();
                    // read Obj.horse.sire
                    objHorseSire = objHorse.getSire();
                    // read Obj.horse.foalingDateString
                    objHorseFoalingDateString = objHorse.getFoalingDateString();
                    // read Obj.horse.dam
                    objHorseDam = objHorse.getDam();
                    // read Obj.horse.foalingArea
                    objHorseFoalingArea = objHorse.getFoalingArea();
                    // read Obj.horse.pedigreeUrl
                    objHorsePedigreeUrl = objHorse.getPedigreeUrl();
                    // read Obj.horse.sex
                    objHorseSex = objHorse.getSex();
                }


                // A missing sire object or a missing sire name both leave the name null, and that
                // controls the visibility of the sire row in mboundView16.
                if (objHorseSire != null) {
                    // read Obj.horse.sire.name
                    objHorseSireName = objHorseSire.getName();
                }
                // The dam follows the same rule as the sire, and the result drives the dam row in
                // mboundView18.
                if (objHorseDam != null) {
                    // read Obj.horse.dam.name
                    objHorseDamName = objHorseDam.getName();
                }


                // read Obj.horse.pedigreeUrl != null
                objHorsePedigreeUrlNotNull = objHorsePedigreeUrl != null;
                // read Obj.horse.sire.name != null
                objHorseSireNameNotNull = objHorseSireName != null;
                // read Obj.horse.dam.name != null
                objHorseDamNameNotNull = objHorseDamName != null;
        }

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter attaches mCallback17 and sets the clickable state to moreEnabled. When
            // moreEnabled is false, the header is not clickable.
            ViewBindingAdapter.setOnClick(this.mboundView1, this.mCallback17, objWorkoutIsMoreEnabled);
            // The pedigree icon's visibility depends only on whether pedigreeUrl is non-null,
            // through BindingConverters.booleanToVisibility. The URL itself is not put into any
            // view here.
            this.mboundView11.setVisibility(BindingConverters.booleanToVisibility(objHorsePedigreeUrlNotNull));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, objHorseFoalingDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, objHorseFoalingArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, objHorseColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, objHorseSex);
            this.mboundView16.setVisibility(BindingConverters.booleanToVisibility(objHorseSireNameNotNull));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, objHorseSireName);
            this.mboundView18.setVisibility(BindingConverters.booleanToVisibility(objHorseDamNameNotNull));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, objHorseDamName);
            // The same moreEnabled flag that sets the header's clickability also sets this image's
            // visibility, so the two stay in step.
            this.mboundView2.setVisibility(BindingConverters.booleanToVisibility(objWorkoutIsMoreEnabled));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objWorkoutDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, objWorkoutDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, objWorkoutTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, objWorkoutTrackCondition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, objWorkoutSurface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, objWorkoutNotesGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, objWorkoutRankingString);
        }
        // This listener does not depend on any variable, so it is set only on a full invalidate,
        // not after each setter.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView10.setOnClickListener(this.mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. An unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Obj
                com.calrovel.android.model.data.ActivityWorkoutModel Obj = mObj;
                // listeners
                com.calrovel.android.view.activity.OnActivityDetailItemListener Listener = mListener;
                // listeners != null
                boolean listenersJavaLangObjectNull = false;



                // With no listener set, the click is silently dropped.
                listenersJavaLangObjectNull = (Listener) != (null);
                if (listenersJavaLangObjectNull) {


                    // The model is passed as it stands at click time, and it may be null.
                    Listener.onWorkoutHeaderClicked(Obj);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listeners
                com.calrovel.android.view.activity.OnActivityDetailItemListener Listener = mListener;
                // listeners != null
                boolean listenersJavaLangObjectNull = false;



                listenersJavaLangObjectNull = (Listener) != (null);
                if (listenersJavaLangObjectNull) {


                    // The pedigree click carries no data, so only the listener is needed.
                    Listener.onPedigreeHeaderClicked();
                }
                break;
            }
        }
    }

}
