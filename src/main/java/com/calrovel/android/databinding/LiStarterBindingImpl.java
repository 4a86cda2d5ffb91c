/*
 * Binds one starter row to a StarterModel, a RaceType, a click listener and a list position. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind; executeBindings later
 * takes and clears those bits and writes model values into the views. Mask 0x28 (obj or full
 * invalidation) refreshes the favourite icon, horse, jockey, owner and trainer text, the program
 * number and the weight. Mask 0x38 adds type changes and refreshes the order text, the position
 * card colours and the visibility of the scratched label and the weight row. Two click callbacks
 * read the current model, position and listener only when a click happens.
 */
package com.calrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.R;

/**
 * Implements the callback Listener so that both click objects created in the constructor report
 * back to _internalCallbackOnClick with their own source id.
 */
public class LiStarterBindingImpl extends LiStarterBinding implements com.calrovel.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // contentLayout is found by its id rather than by a binding tag, and it fills slot 13 of
        // the 14-slot bindings array; the constructor passes that slot first to the base class.
        sViewsWithIds.put(R.id.contentLayout, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public LiStarterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 14-element array; slots 0 to 12
        // are the bound views and slot 13 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LiStarterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find the bound views; contentLayout was found
        // by id, so it is left out here.
        this.favoriteImageView.setTag(null);
        this.horseNameTextView.setTag(null);
        this.jockeyNameTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[11];
        this.mboundView11.setTag(null);
        this.orderTextView.setTag(null);
        this.ownerNameTextView.setTag(null);
        this.pedigreeTextView.setTag(null);
        this.positionCardView.setTag(null);
        this.positionTextView.setTag(null);
        this.scratchedTextView.setTag(null);
        this.trainerNameTextView.setTag(null);
        this.weightTextView.setTag(null);
        // Links this binding to its root view so that the root can be used to look the binding up
        // again.
        setRootTag(root);
        // listeners
        mCallback39 = new com.calrovel.android.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.calrovel.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20, so the first
        // executeBindings pass sets every view and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x20 alone matches every mask that
                // executeBindings tests (0x28, 0x38 and 0x20).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, even the position and listener bits that change
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps each variable id to a setter: 4 is position, 2 is listener, 5 is race, 3 is obj and
        // 6 is type. Any other id returns false, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (4 == variableId) {
            // Casting an Object to int unboxes an Integer, so a null or non-Integer value throws
            // at this line.
            setPosition((int) variable);
        }
        else if (2 == variableId) {
            setListener((com.calrovel.android.view.main.race.race.OnStarterItemLister) variable);
        }
        else if (5 == variableId) {
            setRace((com.calrovel.android.model.data.RaceModel) variable);
        }
        else if (3 == variableId) {
            setObj((com.calrovel.android.model.data.StarterModel) variable);
        }
        else if (6 == variableId) {
            setType((com.calrovel.android.RaceType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No mask in executeBindings tests 0x1; the position is read only when a click
            // happens, so changing it refreshes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calrovel.android.view.main.race.race.OnStarterItemLister Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 also touches no view. The callbacks read mListener at click time, so a new
            // listener takes effect without being attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setRace(@Nullable com.calrovel.android.model.data.RaceModel Race) {
        // Only stores the race: no dirty bit is set, no property change is sent and no rebind is
        // requested. executeBindings never reads mRace.
        this.mRace = Race;
    }
    public void setObj(@Nullable com.calrovel.android.model.data.StarterModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x8 falls inside both 0x28 and 0x38, so a new starter refreshes every view that
            // depends on the model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setType(@Nullable com.calrovel.android.RaceType Type) {
        this.mType = Type;
        synchronized(this) {
            // 0x10 falls only inside 0x38. If setType runs alone, dirtyFlags is 0x10; 0x10 & 0x28
            // is 0 and 0x10 & 0x38 is 0x10, so only the type-dependent views are recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 local fields, so no observable field is registered and
        // this method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use. A setter that
            // runs while the views are being bound sets bits for the next pass, so its change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.calrovel.android.view.main.race.race.OnStarterItemLister listener = mListener;
        com.calrovel.android.model.data.StarterModel obj = mObj;
        com.calrovel.android.RaceType type = mType;
        boolean obj_isFavorite = false;
        boolean obj_isVisibleWeight = false;
        boolean obj_Scratched = false;
        int obj_PositionBackground = 0;
        int obj_PositionColor = 0;
        android.graphics.drawable.Drawable obj_isFavoriteDrawable = null;
        com.calrovel.android.model.data.RacerModel obj_Owner = null;
        com.calrovel.android.model.data.RacerModel obj_Trainer = null;
        com.calrovel.android.model.data.RacerModel obj_Jockey = null;
        com.calrovel.android.model.data.HorseModel obj_Horse = null;
        java.lang.Integer obj_WeightCarried = null;
        java.lang.String obj_HorseName = null;
        java.lang.String obj_HorseNameUpperCase = null;
        java.lang.String obj_WeightCarriedString = null;
        java.lang.String obj_ProgramNumberString = null;
        java.lang.String obj_OrderString = null;
        java.lang.String obj_OwnerLastName = null;
        java.lang.String obj_Trainer2FullName = null;
        java.lang.String obj_Jockey2FullName = null;

        // Everything computed in this block keeps its default value (false, 0 or null) when obj is
        // null.
        if ((dirtyFlags & 0x38L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                if (obj != null) {
                    // read obj.owner
                    obj_Owner = obj.getOwner();
                    // read obj.isFavorite
                    obj_isFavorite = obj.isFavorite();
                    // read obj.trainer
                    obj_Trainer = obj.getTrainer();
                    // read obj.programNumberString
                    obj_ProgramNumberString = obj.getProgramNumberString();
                    // read obj.jockey
                    obj_Jockey = obj.getJockey();
                    // read obj.horse
                    obj_Horse = obj.getHorse();
                }
                if ((dirtyFlags & 0x28L) != 0) {
                    if (obj_isFavorite) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if (obj_Owner != null) {
                    // read obj.owner.lastName
                    obj_OwnerLastName = obj_Owner.getLastName();
                }
                // read obj.isFavorite ? ic_alert_selected : ic_alert_unselected
                obj_isFavoriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(favoriteImageView.getContext(), ((obj_isFavorite) ? (R.drawable.ic_alert_selected) : (R.drawable.ic_alert_unselected)));
                if (obj_Trainer != null) {
                    // read obj.trainer.fullName
                    obj_Trainer2FullName = obj_Trainer.getFullName();
                }
                if (obj_Jockey != null) {
                    // read obj.jockey.fullName
                    obj_Jockey2FullName = obj_Jockey.getFullName();
                }
                if (obj_Horse != null) {
                    // read obj.horse.weightCarried
                    obj_WeightCarried = obj_Horse.getWeightCarried();
                    // read obj.horse.name
                    obj_HorseName = obj_Horse.getName();
                }
                // read obj.horse.weightCarried.toString()
                obj_WeightCarriedString = ((obj_WeightCarried != null) ? (obj_WeightCarried.toString()) : (null));
                // read obj.horse.name.toUpperCase()
                obj_HorseNameUpperCase = ((obj_HorseName != null) ? (obj_HorseName.toUpperCase()) : (null));
            }
            // These getters take the race type as an argument, which is why they are read again
            // when only the type changes.
            if (obj != null) {
                // read obj.getPositionBackground(type)
                obj_PositionBackground = obj.getPositionBackground(type);
                // read obj.getOrderString(type)
                obj_OrderString = obj.getOrderString(type);
                // read obj.isScratched(type)
                obj_Scratched = obj.isScratched(type);
                // read obj.getPositionTextColor(type)
                obj_PositionColor = obj.getPositionTextColor(type);
                // read obj.isVisibleWeight(type)
                obj_isVisibleWeight = obj.isVisibleWeight(type);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.calrovel.android.utils.binding.BindingAdapters.setMedias(this.favoriteImageView, obj_isFavoriteDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.horseNameTextView, obj_HorseNameUpperCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jockeyNameTextView, obj_Jockey2FullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerNameTextView, obj_OwnerLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionTextView, obj_ProgramNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainerNameTextView, obj_Trainer2FullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightTextView, obj_WeightCarriedString);
        }
        // The listeners are attached only on full invalidation because the callback objects never
        // change; clicks pick up the current state at the moment they happen.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback38);
            this.pedigreeTextView.setOnClickListener(mCallback39);
        }
        // When obj is null, the card background and text colour are set to 0 and both visibility
        // converters receive false.
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView11.setVisibility(com.calrovel.android.utils.binding.BindingConverters.booleanToVisibility(obj_isVisibleWeight));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTextView, obj_OrderString);
            this.positionCardView.setCardBackgroundColor(obj_PositionBackground);
            this.positionTextView.setTextColor(obj_PositionColor);
            this.scratchedTextView.setVisibility(com.calrovel.android.utils.binding.BindingConverters.booleanToVisibility(obj_Scratched));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.calrovel.android.model.data.StarterModel obj = mObj;
        int position = mPosition;
        com.calrovel.android.view.main.race.race.OnStarterItemLister listener = mListener;

        switch(sourceId) {
            case 1: {
                // root view clicked
                if (listener != null) {
                    // Only the listener is null-checked, so obj may be passed as null together
                    // with the current position.
                    listener.onItemClicked(obj, position);
                }
                break;
            }
            case 2: {
                // pedigree clicked
                if (listener != null && obj != null) {
                    // Needs both the listener and obj to be non-null. The horse is passed on
                    // without a check and may be null.
                    listener.onClickHorsePedigree(obj.getHorse());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: position
        0x2L: listener
        0x8L: obj
        0x10L: type
        0x20L: invalidate all
    */
}
