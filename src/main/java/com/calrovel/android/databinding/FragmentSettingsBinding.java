/*
 * Inflates or wraps the settings layout and binds eleven descendants of its ConstraintLayout root:
 * eight LinearLayoutCompat rows, one AppCompatButton and two AppCompatTextViews. Callers either
 * use inflate, which routes through bind, or call bind directly on a root inflated elsewhere. bind
 * checks each id in field order, stops at the first absent one and throws with that id's resource
 * name. Otherwise it passes the root and all eleven views to the private constructor, whose
 * argument order must match the call in bind.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovel.android.R;

/**
 * Instances come only from bind, so every public field is non-null and stays fixed for the
 * binding's life.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat alertsLayout;

  @NonNull
  public final AppCompatButton authButton;

  @NonNull
  public final LinearLayoutCompat faqLayout;

  @NonNull
  public final LinearLayoutCompat glossaryLayout;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final LinearLayoutCompat inviteLayout;

  @NonNull
  public final LinearLayoutCompat profileLayout;

  @NonNull
  public final LinearLayoutCompat purchasesLayout;

  @NonNull
  public final LinearLayoutCompat scheduleLayout;

  @NonNull
  public final AppCompatTextView scheduleTextView;

  @NonNull
  public final AppCompatTextView versionTextView;

  /**
   * Eight parameters share the LinearLayoutCompat type and two share AppCompatTextView. Swapping
   * positions here or at the call in bind therefore still compiles but binds the wrong view to a
   * field.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat alertsLayout, @NonNull AppCompatButton authButton,
      @NonNull LinearLayoutCompat faqLayout, @NonNull LinearLayoutCompat glossaryLayout,
      @NonNull LinearLayoutCompat infoLayout, @NonNull LinearLayoutCompat inviteLayout,
      @NonNull LinearLayoutCompat profileLayout, @NonNull LinearLayoutCompat purchasesLayout,
      @NonNull LinearLayoutCompat scheduleLayout, @NonNull AppCompatTextView scheduleTextView,
      @NonNull AppCompatTextView versionTextView) {
    this.rootView = rootView;
    this.alertsLayout = alertsLayout;
    this.authButton = authButton;
    this.faqLayout = faqLayout;
    this.glossaryLayout = glossaryLayout;
    this.infoLayout = infoLayout;
    this.inviteLayout = inviteLayout;
    this.profileLayout = profileLayout;
    this.purchasesLayout = purchasesLayout;
    this.scheduleLayout = scheduleLayout;
    this.scheduleTextView = scheduleTextView;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards makes the returned view the layout's
    // own root rather than parent. bind needs that view because it casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one id is ever reported, even if several views are absent. For instance, missing
    // authButton and versionTextView gives a message naming authButton, because the block exits
    // before versionTextView is looked up.
    missingId: {
      id = R.id.alertsLayout;
      LinearLayoutCompat alertsLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertsLayout == null) {
        break missingId;
      }

      id = R.id.authButton;
      AppCompatButton authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.faqLayout;
      LinearLayoutCompat faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.glossaryLayout;
      LinearLayoutCompat glossaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (glossaryLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayoutCompat infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.inviteLayout;
      LinearLayoutCompat inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      LinearLayoutCompat profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.purchasesLayout;
      LinearLayoutCompat purchasesLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchasesLayout == null) {
        break missingId;
      }

      id = R.id.scheduleLayout;
      LinearLayoutCompat scheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayout == null) {
        break missingId;
      }

      id = R.id.scheduleTextView;
      AppCompatTextView scheduleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTextView == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      AppCompatTextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views; the cast of the root is the
      // last step that can still fail.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, alertsLayout, authButton,
          faqLayout, glossaryLayout, infoLayout, inviteLayout, profileLayout, purchasesLayout,
          scheduleLayout, scheduleTextView, versionTextView);
    }
    // id holds the value assigned just before the failing lookup, since each break follows its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
