/*
 * Binds the fragment_information layout to typed fields for its three buttons under a
 * LinearLayoutCompat root. Either inflate overload inflates the layout and passes the root to
 * bind, which looks up contactsButton, privacyButton and termsButton in that order. It then builds
 * the binding, or throws with the name of the first one not found.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovel.android.R;

public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton contactsButton;

  @NonNull
  public final AppCompatButton privacyButton;

  @NonNull
  public final AppCompatButton termsButton;

  private FragmentInformationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton contactsButton, @NonNull AppCompatButton privacyButton,
      @NonNull AppCompatButton termsButton) {
    this.rootView = rootView;
    this.contactsButton = contactsButton;
    this.privacyButton = privacyButton;
    this.termsButton = termsButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout root itself; attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contactsButton;
      AppCompatButton contactsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactsButton == null) {
        break missingId;
      }

      id = R.id.privacyButton;
      AppCompatButton privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.termsButton;
      AppCompatButton termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      // All three buttons were found. The cast requires the layout's top view to be a
      // LinearLayoutCompat, since getRoot returns that type.
      return new FragmentInformationBinding((LinearLayoutCompat) rootView, contactsButton,
          privacyButton, termsButton);
    }
    // Example: if privacyButton and termsButton are both missing, id still holds
    // R.id.privacyButton, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
