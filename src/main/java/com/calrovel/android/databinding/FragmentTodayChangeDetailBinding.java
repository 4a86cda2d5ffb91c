/*
 * Wraps a layout whose root view is itself a RecyclerView, so bind needs no child lookup and only
 * checks and casts the root. Both inflate overloads end in bind.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calrovel.android.R;

public final class FragmentTodayChangeDetailBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView tdDetailRecyclerView;

    private FragmentTodayChangeDetailBinding(@NonNull RecyclerView rootView,
                                             @NonNull RecyclerView tdDetailRecyclerView) {
        this.rootView = rootView;
        this.tdDetailRecyclerView = tdDetailRecyclerView;
    }

@NonNull
@Override
public RecyclerView getRoot() {
    return rootView;
}

@NonNull
public static FragmentTodayChangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentTodayChangeDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. Attaching happens only through the addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_today_change_detail, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentTodayChangeDetailBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so this check is what stops a null root from yielding a
    // binding with null fields.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any other root type. tdDetailRecyclerView and getRoot both
    // return this same object.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentTodayChangeDetailBinding((RecyclerView) rootView, recyclerView);
}
}
