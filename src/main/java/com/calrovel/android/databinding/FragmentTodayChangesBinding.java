/*
 * Binds a layout whose ConstraintLayout root contains a SwipeRefreshLayout and a RecyclerView.
 * Each inflate overload inflates fragment_today_changes and hands the root to bind. bind looks up
 * both children by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovel.android.R;

public final class FragmentTodayChangesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView tdRecyclerView;

    @NonNull
    public final SwipeRefreshLayout tdRefreshLayout;

    private FragmentTodayChangesBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull RecyclerView tdRecyclerView,
                                        @NonNull SwipeRefreshLayout tdRefreshLayout) {
        this.rootView = rootView;
        this.tdRecyclerView = tdRecyclerView;
        this.tdRefreshLayout = tdRefreshLayout;
    }

@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentTodayChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentTodayChangesBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the parent only supplies layout params.
    // The addView below does the attaching, and it throws if parent is null while attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_today_changes, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentTodayChangesBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // A break skips construction and reaches the throw. tdRecyclerView is checked first, so it is
    // the ID named when both children are missing.
    missingId: {
        id = R.id.tdRecyclerView;
        RecyclerView tdRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (tdRecyclerView == null) {
            break missingId;
        }

        id = R.id.tdRefreshLayout;
        SwipeRefreshLayout tdRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (tdRefreshLayout == null) {
            break missingId;
        }

        // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
        // lookups have already succeeded.
        return new FragmentTodayChangesBinding((ConstraintLayout) rootView, tdRecyclerView,
                tdRefreshLayout);
    }
    // Converts the integer ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
