/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView, a second ConstraintLayout used
 * as a progress container, and a SwipeRefreshLayout. inflate produces
 * fragment_view_past_performances detached, attaches it only on request, and calls bind. bind
 * resolves the three children in a fixed order and throws a NullPointerException naming the first
 * ID not found. The progress container is a child looked up by ID, separate from the root.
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

public final class FragmentViewPastPerformancesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView ppRecyclerView;

    @NonNull
    public final ConstraintLayout progressContainer;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    private FragmentViewPastPerformancesBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull RecyclerView ppRecyclerView,
                                                @NonNull ConstraintLayout progressContainer,
                                                @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.ppRecyclerView = ppRecyclerView;
        this.progressContainer = progressContainer;
        this.refreshLayout = refreshLayout;
    }

@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentViewPastPerformancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentViewPastPerformancesBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params, and the addView below throws if it is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_view_past_performances, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentViewPastPerformancesBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // Lookups run ppRecyclerView, then progressContainer, then refreshLayout. A layout missing the
    // last two reports progressContainer, since the first break wins.
    missingId: {
        id = R.id.ppRecyclerView;
        RecyclerView ppRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (ppRecyclerView == null) {
            break missingId;
        }

        id = R.id.progressContainer;
        // Found by ID under the root, so it is a different view from the root ConstraintLayout
        // even though the types match.
        ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
        if (progressContainer == null) {
            break missingId;
        }

        id = R.id.refreshLayout;
        SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout == null) {
            break missingId;
        }

        // The cast applies only to the root and throws ClassCastException if it is not a
        // ConstraintLayout.
        return new FragmentViewPastPerformancesBinding((ConstraintLayout) rootView,
                ppRecyclerView, progressContainer, refreshLayout);
    }
    // Resolves the ID that was current at the break into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
