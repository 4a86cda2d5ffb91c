/*
 * Binds a layout with a ConstraintLayout root that holds a RecyclerView, a SwipeRefreshLayout and
 * a TabLayout. Both inflate overloads inflate fragment_tracks and call bind. bind looks up the
 * three children in that order and either constructs the binding or throws a NullPointerException
 * naming the first ID it did not find. Callers then use the public fields directly, and getRoot
 * returns the root view itself.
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

import com.google.android.material.tabs.TabLayout;
import com.calrovel.android.R;

public final class FragmentTracksBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView tracksRecyclerView;

    @NonNull
    public final SwipeRefreshLayout tracksRefreshLayout;

    @NonNull
    public final TabLayout tracksTabLayout;

    private FragmentTracksBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull RecyclerView tracksRecyclerView,
                                  @NonNull SwipeRefreshLayout tracksRefreshLayout,
                                  @NonNull TabLayout tracksTabLayout) {
        this.rootView = rootView;
        this.tracksRecyclerView = tracksRecyclerView;
        this.tracksRefreshLayout = tracksRefreshLayout;
        this.tracksTabLayout = tracksTabLayout;
    }

@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentTracksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentTracksBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the explicit addView below controls attachment. addView
    // throws if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tracks, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentTracksBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // Breaking out skips the constructor. If tracksRefreshLayout and tracksTabLayout are both
    // absent, the break at the refresh layout check reports tracksRefreshLayout, because it is
    // checked first.
    missingId: {
        id = R.id.tracksRecyclerView;
        RecyclerView tracksRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (tracksRecyclerView == null) {
            break missingId;
        }

        id = R.id.tracksRefreshLayout;
        SwipeRefreshLayout tracksRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (tracksRefreshLayout == null) {
            break missingId;
        }

        id = R.id.tracksTabLayout;
        // A view with this ID that is not a TabLayout is not reported as missing; the assignment
        // to the TabLayout variable would throw ClassCastException instead.
        TabLayout tracksTabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tracksTabLayout == null) {
            break missingId;
        }

        // Casting the root throws ClassCastException when it is not a ConstraintLayout.
        return new FragmentTracksBinding((ConstraintLayout) rootView, tracksRecyclerView,
                tracksRefreshLayout, tracksTabLayout);
    }
    // Produces the full resource name of whichever ID was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
