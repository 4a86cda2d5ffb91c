/*
 * Binds an AdsModel to the li_ads layout: a logo image, a trimmed offer text and a clickable root.
 * The setters mark dirty bits and request a rebind (0x1 for the object, 0x2 for the listener, 0x4
 * for a full invalidate). executeBindings then snapshots and clears those bits under the object's
 * lock and refreshes the views. A click on the root goes through the single callback to the
 * listener, which receives the current model.
 */
package com.calrovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LiAdsBindingImpl extends LiAdsBinding implements com.calrovel.android.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts and no views found by id alone.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LiAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root, 1 is the logo and 2 is the offer text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The logo and offer views are handed to the base class, which exposes them as public
        // fields. Only the root is kept privately here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.logoImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offerTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.calrovel.android.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate bit and schedules the first bind, so the views are filled and the
        // root click listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 view mask and the 0x4 listener mask, so a full
                // invalidate refreshes everything.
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
        // Id 3 is the object and id 2 is the listener, matching the notifyPropertyChanged calls.
        // Any other id returns false.
        if (3 == variableId) {
            setObj((com.calrovel.android.model.data.AdsModel) variable);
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
    public void setObj(@Nullable com.calrovel.android.model.data.AdsModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x1 is in the 0x5 mask, so a new model refreshes the image, ratio, text and
            // visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calrovel.android.view.base.adapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in neither mask, so no views change. The click callback reads mListener
            // when the click happens instead.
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
        // Copying and clearing the bits together means a setter that runs during the bind still
        // marks new work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offerTextTrim = null;
        com.calrovel.android.model.data.AdsModel Obj = mObj;
        com.calrovel.android.view.base.adapter.OnItemClickListener Listener = mListener;
        int offerTextViewGoneVISIBLE = 0;
        boolean hasImage = false;
        com.calrovel.android.model.data.AdsImageModel objImage = null;
        java.lang.String imageDownloadUrl = null;
        boolean hasOffer = false;
        int logoImageViewGONE = 0;
        java.lang.String offerText = null;
        java.lang.String imageRatio = null;

        // This runs for a model change (0x1) or a full invalidate (0x4), but not for a listener
        // change alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, both flags stay false, so the logo and the offer text get
                // GONE, and the text and URL are null.
                if (Obj != null) {
                    // read Obj.offerText
                    offerText = Obj.getOfferText();
                    // read Obj.hasOffer
                    hasOffer = Obj.getHasOffer();
                    // read Obj.hasImage
                    hasImage = Obj.getHasImage();
                    // read Obj.image
                    objImage = Obj.getImage();
                    // read Obj.imageRatio
                    imageRatio = Obj.getImageRatio();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(hasOffer) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(hasImage) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read offerText.trim()
                offerTextTrim = ((offerText != null) ? (offerText.trim()) : (null));
                // read hasOffer ? View.VISIBLE : View.GONE
                offerTextViewGoneVISIBLE = ((hasOffer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read hasImage ? View.VISIBLE : View.GONE
                logoImageViewGONE = ((hasImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // A missing image object leaves the download URL null, and that null is passed on
                // to the image loader.
                if (objImage != null) {
                    // read image.downloadUrl
                    imageDownloadUrl = objImage.getDownloadUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.logoImageView.setVisibility(logoImageViewGONE);
            // The visibility is set first, then the image is loaded and the aspect ratio applied.
            // Both go through the app's BindingAdapters with values that may be null.
            com.calrovel.android.utils.binding.BindingAdapters.loadImageFromUri(this.logoImageView, imageDownloadUrl);
            com.calrovel.android.utils.binding.BindingAdapters.setImageRatio(this.logoImageView, imageRatio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerTextView, offerTextTrim);
            this.offerTextView.setVisibility(offerTextViewGoneVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The root listener does not depend on any variable, so it is attached only on a full
            // invalidate.
            this.mboundView0.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Obj
        com.calrovel.android.model.data.AdsModel Obj = mObj;
        // listeners
        com.calrovel.android.view.base.adapter.OnItemClickListener Listener = mListener;
        // listeners != null
        boolean listenersJavaLangObjectNull = false;



        // There is only one callback, so sourceId is not checked. Without a listener the click is
        // ignored, otherwise the current model is passed, possibly null.
        listenersJavaLangObjectNull = (Listener) != (null);
        if (listenersJavaLangObjectNull) {


            Listener.onItemClicked(Obj);
        }
    }

}
