/*
 * Adapts a data-binding after-text-changed event to a shared Listener. Each call is tagged with
 * the integer source id fixed at construction, so one listener can tell several bound fields
 * apart.
 */
package com.calrovel.android.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;
    final int mSourceId ;
    public AfterTextChanged(Listener listener, int sourceId ) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public final void afterTextChanged(Editable editable) {
        mListener._internalCallbackAfterTextChanged(mSourceId , editable);
    }
    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , Editable editable);
    }
}
