/*
 * Binds one row that shows a race starter's result. Each setter records a bit in mDirtyFlags and
 * asks for a rebind, and executeBindings later reads those bits to decide which views to refresh.
 * The starter drives the favorite icon, the horse name, the order and program-number texts, the
 * position colors and three payoff rows, and each row is INVISIBLE when its payoff is zero or
 * missing. A click on the root view goes through mCallback16 to _internalCallbackOnClick, which
 * passes the current starter and position to the listener. Setters may be called in any order
 * because views are only touched when a rebind runs.
 */
package com.calrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.R;
import com.calrovel.android.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class LiWinnerBindingImpl extends LiWinnerBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the contentLayout id to slot 12 of the bindings array, which the constructor casts
        // to its first LinearLayoutCompat argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView10;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    /**
     * The click handler is created once in the constructor with source id 1, and executeBindings
     * attaches it to the root only on a full rebind (bit 0x10).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public LiWinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 13, so slots 0 to 12 exist, and every one of those slots is
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LiWinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags on the bound views now that they are mapped, then sets the root's tag so
        // the binding can be found again from the root view.
        this.favoriteImageView.setTag(null);
        this.horseNameTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.orderTextView.setTag(null);
        this.placeAmountTextView.setTag(null);
        this.positionCardView.setTag(null);
        this.positionTextView.setTag(null);
        this.showAmountTextView.setTag(null);
        this.winAmountTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit 0x10 instead of ORing it in, and
                // executeBindings treats 0x10 as covering every starter view plus the click
                // listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, and this includes the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes variable ids to setters: 4 is position, 2 is listener, 5 is race and 3 is
        // starter. Any other id returns false, which tells the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setPosition((int) variable);
        }
        else if (2 == variableId) {
            setListener((com.calrovel.android.view.base.adapter.OnItemClickListener) variable);
        }
        else if (5 == variableId) {
            setRace((com.calrovel.android.model.data.RaceModel) variable);
        }
        else if (3 == variableId) {
            setObj((com.calrovel.android.model.data.StarterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // Bit 0x1 marks the position, but executeBindings binds no view from it, because the click
        // handler reads mPosition at click time.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calrovel.android.view.base.adapter.OnItemClickListener Listener) {
        // Bit 0x2 marks the listener, which is only read when a click happens, so no view is
        // refreshed for it.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setRace(@Nullable com.calrovel.android.model.data.RaceModel Race) {
        // Only stores the race: it sets no dirty bit and requests no rebind, and executeBindings
        // does not read mRace.
        this.mRace = Race;
    }
    @Override
    public void setObj(@Nullable com.calrovel.android.model.data.StarterModel Obj) {
        // Bit 0x8 falls inside the 0x18 mask, so the next rebind rewrites every starter-driven
        // view.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter called during binding marks a
        // fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final int position = mPosition;
        com.calrovel.android.view.base.adapter.OnItemClickListener listener = mListener;
        com.calrovel.android.model.data.StarterModel obj = mObj;
    
        java.lang.String showPayoffString = null;
        java.lang.String placePayoffString = null;
        boolean objIsFavorite = false;
        java.lang.Float objWinPayoff = null;
        android.graphics.drawable.Drawable favoriteDrawable = null;
        int objPositionTextColor = 0;
        java.lang.String objOrderString = null;
        int objPositionBackground = 0;
        com.calrovel.android.model.data.HorseModel objHorse = null;
        java.lang.String horseName = null;
        java.lang.String programNumberString = null;
        java.lang.String winPayoffString = null;
        java.lang.Float objShowPayoff = null;
        java.lang.Float objPlacePayoff = null;
        float winPayoffValue = 0;
        float showPayoffValue = 0;
        float placePayoffValue = 0;
        boolean hasWinPayoff = false;
        boolean hasShowPayoff = false;
        boolean hasPlacePayoff = false;
        int showVisibility = 0;
        int winVisibility = 0;
        int placeVisibility = 0;
    
        // obj changed or full rebind
        if((dirtyFlags & 0x18L) != 0) {
            if (obj != null) {
                showPayoffString = obj.getShowPayoffString();
                objIsFavorite = obj.isFavorite();
                objWinPayoff = obj.getWinPayoff();
                placePayoffString = obj.getPlacePayoffString();
                objPositionTextColor = obj.getPositionTextColor(com.calrovel.android.RaceType.RESULT);
                objOrderString = obj.getOrderString(com.calrovel.android.RaceType.RESULT);
                programNumberString = obj.getProgramNumberString();
                winPayoffString = obj.getWinPayoffString();
                objShowPayoff = obj.getShowPayoff();
                objPlacePayoff = obj.getPlacePayoff();
                objPositionBackground = obj.getPositionBackground(com.calrovel.android.RaceType.RESULT);
                objHorse = obj.getHorse();
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(objIsFavorite) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
    
            // A null starter counts as not favorite and gets the unselected icon, resolved through
            // the image view's own context.
            if(objIsFavorite) {
                favoriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(favoriteImageView.getContext(), com.calrovel.android.R.drawable.ic_alert_selected);
            }
            else {
                favoriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(favoriteImageView.getContext(), com.calrovel.android.R.drawable.ic_alert_unselected);
            }
    
            // safeUnbox turns a null Float into 0, so a missing payoff and a zero payoff both end
            // up hiding their row.
            winPayoffValue = androidx.databinding.ViewDataBinding.safeUnbox(objWinPayoff);
            showPayoffValue = androidx.databinding.ViewDataBinding.safeUnbox(objShowPayoff);
            placePayoffValue = androidx.databinding.ViewDataBinding.safeUnbox(objPlacePayoff);
    
            if (objHorse != null) {
                horseName = objHorse.getName();
            }
    
            // For example, win 4.2, place 0 and show null give hasWinPayoff true and
            // hasPlacePayoff and hasShowPayoff false.
            hasWinPayoff = (winPayoffValue) != 0;
            hasShowPayoff = (showPayoffValue) != 0;
            hasPlacePayoff = (placePayoffValue) != 0;
            if((dirtyFlags & 0x18L) != 0) {
                    if(hasWinPayoff) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }
            if((dirtyFlags & 0x18L) != 0) {
                    if(hasShowPayoff) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            if((dirtyFlags & 0x18L) != 0) {
                    if(hasPlacePayoff) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }
    
            // INVISIBLE rather than GONE keeps each hidden row's space, so the other rows do not
            // move.
            showVisibility = hasShowPayoff ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            winVisibility = hasWinPayoff ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            placeVisibility = hasPlacePayoff ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // All starter-driven views are written together, so a starter change refreshes every one
        // of them even if only one value differs.
        if((dirtyFlags & 0x18L) != 0) {
            com.calrovel.android.utils.binding.BindingAdapters.setMedias(this.favoriteImageView, favoriteDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.horseNameTextView, horseName);
            // Slot 10 takes the show visibility, slot 6 the win visibility and slot 8 the place
            // visibility.
            this.mboundView10.setVisibility(showVisibility);
            this.mboundView6.setVisibility(winVisibility);
            this.mboundView8.setVisibility(placeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTextView, objOrderString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeAmountTextView, placePayoffString);
            this.positionCardView.setCardBackgroundColor(objPositionBackground);
            // The text color and the program-number text both come from the starter's RESULT
            // variants.
            this.positionTextView.setTextColor(objPositionTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionTextView, programNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAmountTextView, showPayoffString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winAmountTextView, winPayoffString);
        }
        // The root's click listener is attached only on a full rebind, since mCallback16 never
        // changes after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback16);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time, so the listener gets the starter and position current
        // when the row is tapped, not when it was bound. sourceId is ignored because this layout
        // has only one callback.
        com.calrovel.android.model.data.StarterModel obj = mObj;
        int position = mPosition;
        com.calrovel.android.view.base.adapter.OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;
    
        listenerJavaLangObjectNull1 = (listener) != (null);
        // If no listener has been set, the click does nothing.
        if (listenerJavaLangObjectNull1) {
    
    
            listener.onItemClicked(obj, position);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
