/*
 * Binds a layout whose ConstraintLayout root holds a linear progress indicator and a WebView. The
 * inflate overloads inflate fragment_web, optionally attach it to a parent, and call bind. bind
 * looks up the progress indicator and then the WebView, and throws a NullPointerException naming
 * the first ID it cannot find.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.calrovel.android.R;

public final class FragmentWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearProgressIndicator webProgress;

    @NonNull
    public final WebView webView;

    private FragmentWebBinding(@NonNull ConstraintLayout rootView,
                               @NonNull LinearProgressIndicator webProgress,
                               @NonNull WebView webView) {
        this.rootView = rootView;
        this.webProgress = webProgress;
        this.webView = webView;
    }

@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A null parent with attachToParent true makes the addView
    // below throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentWebBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // A break here skips construction. webProgress is looked up first, so it is the ID reported
    // when both views are missing.
    missingId: {
        id = R.id.webProgress;
        LinearProgressIndicator webProgress = ViewBindings.findChildViewById(rootView, id);
        if (webProgress == null) {
            break missingId;
        }

        id = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            break missingId;
        }

        // Throws ClassCastException if the root is not a ConstraintLayout, even after both lookups
        // succeed.
        return new FragmentWebBinding((ConstraintLayout) rootView, webProgress, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
