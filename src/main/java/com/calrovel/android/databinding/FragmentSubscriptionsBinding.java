/*
 * Binds a subscriptions layout, whose root is a NestedScrollView, to ten final fields so callers
 * can reach its child views without repeated lookups. Both inflate overloads end in bind. bind
 * looks up each child in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find. An instance holds nothing but these
 * references, and the private constructor means bind is the only way to create one.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.calrovel.android.R;

public final class FragmentSubscriptionsBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view passed to bind, cast to NestedScrollView, not a
     * looked-up child.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatRadioButton freeMembershipButton;

    @NonNull
    public final AppCompatTextView freeMembershipText;

    @NonNull
    public final AppCompatButton operationButton;

    @NonNull
    public final ConstraintLayout operationContainer;

    @NonNull
    public final AppCompatRadioButton premiumAnnualButton;

    @NonNull
    public final AppCompatTextView premiumAnnualText;

    @NonNull
    public final AppCompatRadioButton premiumMonthlyButton;

    @NonNull
    public final AppCompatTextView premiumMonthlyText;

    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Private, so an instance exists only after bind has found every child, which is what keeps
     * each non-null field non-null.
     */
    private FragmentSubscriptionsBinding(@NonNull NestedScrollView rootView,
                                         @NonNull AppCompatRadioButton freeMembershipButton,
                                         @NonNull AppCompatTextView freeMembershipText,
                                         @NonNull AppCompatButton operationButton,
                                         @NonNull ConstraintLayout operationContainer,
                                         @NonNull AppCompatRadioButton premiumAnnualButton,
                                         @NonNull AppCompatTextView premiumAnnualText,
                                         @NonNull AppCompatRadioButton premiumMonthlyButton,
                                         @NonNull AppCompatTextView premiumMonthlyText,
                                         @NonNull CircularProgressIndicator progressBar,
                                         @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.freeMembershipButton = freeMembershipButton;
        this.freeMembershipText = freeMembershipText;
        this.operationButton = operationButton;
        this.operationContainer = operationContainer;
        this.premiumAnnualButton = premiumAnnualButton;
        this.premiumAnnualText = premiumAnnualText;
        this.premiumMonthlyButton = premiumMonthlyButton;
        this.premiumMonthlyText = premiumMonthlyText;
        this.progressBar = progressBar;
        this.radioGroup = radioGroup;
    }

@NonNull
@Override
public NestedScrollView getRoot() {
    return rootView;
}

@NonNull
public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params for the
    // root, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
    if (attachToParent) {
        // If attachToParent is true while parent is null, this call throws a NullPointerException,
        // so callers that attach must pass a parent.
        parent.addView(root);
    }
    // bind throws when any child is missing, so a layout whose IDs do not match fails at inflation
    // rather than at a later field access.
    return bind(root);
}

@NonNull
public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw below.
    missingId: {
        id = R.id.freeMembershipButton;
        // The search covers the views under rootView, and the lookups run in field order. When
        // several views are missing, the first one checked is reported: a layout lacking both
        // progressBar and radioGroup reports progressBar.
        AppCompatRadioButton freeMembershipButton = ViewBindings.findChildViewById(rootView, id);
        if (freeMembershipButton == null) {
            break missingId;
        }

        id = R.id.freeMembershipText;
        AppCompatTextView freeMembershipText = ViewBindings.findChildViewById(rootView, id);
        if (freeMembershipText == null) {
            break missingId;
        }

        id = R.id.operationButton;
        AppCompatButton operationButton = ViewBindings.findChildViewById(rootView, id);
        if (operationButton == null) {
            break missingId;
        }

        id = R.id.operationContainer;
        ConstraintLayout operationContainer = ViewBindings.findChildViewById(rootView, id);
        if (operationContainer == null) {
            break missingId;
        }

        id = R.id.premiumAnnualButton;
        AppCompatRadioButton premiumAnnualButton = ViewBindings.findChildViewById(rootView, id);
        if (premiumAnnualButton == null) {
            break missingId;
        }

        id = R.id.premiumAnnualText;
        AppCompatTextView premiumAnnualText = ViewBindings.findChildViewById(rootView, id);
        if (premiumAnnualText == null) {
            break missingId;
        }

        id = R.id.premiumMonthlyButton;
        AppCompatRadioButton premiumMonthlyButton = ViewBindings.findChildViewById(rootView, id);
        if (premiumMonthlyButton == null) {
            break missingId;
        }

        id = R.id.premiumMonthlyText;
        AppCompatTextView premiumMonthlyText = ViewBindings.findChildViewById(rootView, id);
        if (premiumMonthlyText == null) {
            break missingId;
        }

        id = R.id.progressBar;
        CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            break missingId;
        }

        id = R.id.radioGroup;
        RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
        if (radioGroup == null) {
            break missingId;
        }

        // This cast throws ClassCastException when rootView is not a NestedScrollView, even if
        // every child was found.
        return new FragmentSubscriptionsBinding((NestedScrollView) rootView, freeMembershipButton,
                freeMembershipText, operationButton, operationContainer, premiumAnnualButton,
                premiumAnnualText, premiumMonthlyButton, premiumMonthlyText, progressBar,
                radioGroup);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows the name used in the layout instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
