/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView and a SwipeRefreshLayout,
 * keeping direct references to both. inflate always inflates detached, attaches by hand when
 * asked, and then calls bind. bind resolves the children in a fixed order and throws a
 * NullPointerException naming the first missing ID.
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

public final class FragmentTrackActivityDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    private FragmentTrackActivityDetailBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull RecyclerView recyclerView,
                                               @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentTrackActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentTrackActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives layout params only. A null parent combined with attachToParent
    // true makes the addView below throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_track_activity_detail, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentTrackActivityDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // On any failed lookup, control leaves this block and reaches the throw, so the constructor
    // runs only with every child present.
    missingId: {
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            break missingId;
        }

        // The lookup is scoped to this root, so the same ID name used in other layouts does not
        // clash here.
        id = R.id.refreshLayout;
        SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout == null) {
            break missingId;
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new FragmentTrackActivityDetailBinding((ConstraintLayout) rootView, recyclerView,
                refreshLayout);
    }
    // getResourceName maps the ID to its full package:type/entry form, which the message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
