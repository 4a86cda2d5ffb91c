/*
 * Binds a layout whose ConstraintLayout root holds a SwipeRefreshLayout and a RecyclerView. Both
 * inflate overloads inflate fragment_wagers and hand the result to bind. bind looks up the refresh
 * layout first and the list second, and throws a NullPointerException naming the first missing ID.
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

public final class FragmentWagersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView wagersRecyclerView;

    private FragmentWagersBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull SwipeRefreshLayout refreshLayout,
                                  @NonNull RecyclerView wagersRecyclerView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.wagersRecyclerView = wagersRecyclerView;
    }

@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentWagersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentWagersBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A non-null parent contributes layout params only, and attachment happens
    // below, where a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_wagers, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentWagersBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // The refresh layout is checked before the list, so when both are absent, refreshLayout is the
    // ID reported.
    missingId: {
        id = R.id.refreshLayout;
        SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout == null) {
            break missingId;
        }

        id = R.id.wagersRecyclerView;
        RecyclerView wagersRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (wagersRecyclerView == null) {
            break missingId;
        }

        // The root cast throws ClassCastException when the root is not a ConstraintLayout.
        return new FragmentWagersBinding((ConstraintLayout) rootView, refreshLayout,
                wagersRecyclerView);
    }
    // Turns the integer ID into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
