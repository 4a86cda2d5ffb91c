/*
 * Inflates or wraps the sign-up form layout, rooted in a NestedScrollView, and binds eighteen
 * descendants. These are six TextInputEditText fields each paired with a TextInputLayout, two
 * check boxes, two buttons, a CircularProgressIndicator and a text view. inflate ends in bind, and
 * bind can also be called on a root inflated elsewhere. bind resolves the ids in a fixed order and
 * builds the binding only when all are found; otherwise it throws with the first absent id.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calrovel.android.R;

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * The root is kept with its concrete NestedScrollView type, so getRoot returns it without a cast
   * at the call site.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each edit text and the TextInputLayout named after it are looked up and checked separately.
   * The binding therefore relies only on both ids existing below the root, not on how the layout
   * nests them.
   */
  @NonNull
  public final TextInputEditText addressEditText;

  @NonNull
  public final TextInputLayout addressTextInputLayout;

  @NonNull
  public final TextInputEditText birthdayEditText;

  @NonNull
  public final TextInputLayout birthdayTextInputLayout;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameTextInputLayout;

  @NonNull
  public final AppCompatCheckBox internationalNewsCheckBox;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final AppCompatButton signUpButton;

  @NonNull
  public final AppCompatTextView termsTextView;

  @NonNull
  public final AppCompatCheckBox usaNewsCheckBox;

  /**
   * Six parameters share TextInputEditText and six share TextInputLayout. A swapped position here
   * or at the call in bind compiles yet wires a field to the wrong input. The parameter order
   * follows the lookup order in bind.
   */
  private FragmentSignUpBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText addressEditText,
      @NonNull TextInputLayout addressTextInputLayout,
      @NonNull TextInputEditText birthdayEditText,
      @NonNull TextInputLayout birthdayTextInputLayout,
      @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailTextInputLayout,
      @NonNull TextInputEditText firstNameEditText,
      @NonNull TextInputLayout firstNameTextInputLayout,
      @NonNull AppCompatCheckBox internationalNewsCheckBox,
      @NonNull TextInputEditText lastNameEditText,
      @NonNull TextInputLayout lastNameTextInputLayout, @NonNull AppCompatButton loginButton,
      @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordTextInputLayout,
      @NonNull CircularProgressIndicator progressBar, @NonNull AppCompatButton signUpButton,
      @NonNull AppCompatTextView termsTextView, @NonNull AppCompatCheckBox usaNewsCheckBox) {
    // The assignments only copy each argument; no view is read or changed, so building a binding
    // has no effect on the hierarchy.
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.addressTextInputLayout = addressTextInputLayout;
    this.birthdayEditText = birthdayEditText;
    this.birthdayTextInputLayout = birthdayTextInputLayout;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.firstNameEditText = firstNameEditText;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.internationalNewsCheckBox = internationalNewsCheckBox;
    this.lastNameEditText = lastNameEditText;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.loginButton = loginButton;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.progressBar = progressBar;
    this.signUpButton = signUpButton;
    this.termsTextView = termsTextView;
    this.usaNewsCheckBox = usaNewsCheckBox;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated NestedScrollView instead of
    // parent, which the cast in bind depends on. When attachToParent is true the root is added
    // afterwards, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eighteen lookups run in sequence and the first null ends the block. For example, if the
    // layout lacked both loginButton and progressBar, id would hold loginButton when the block
    // exits, and progressBar would never be looked up.
    missingId: {
      id = R.id.addressEditText;
      // findChildViewById yields null rather than throwing when the id is absent, which lets each
      // check below turn a missing view into a break.
      TextInputEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.addressTextInputLayout;
      TextInputLayout addressTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressTextInputLayout == null) {
        break missingId;
      }

      id = R.id.birthdayEditText;
      TextInputEditText birthdayEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEditText == null) {
        break missingId;
      }

      id = R.id.birthdayTextInputLayout;
      TextInputLayout birthdayTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTextInputLayout == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameTextInputLayout;
      TextInputLayout firstNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.internationalNewsCheckBox;
      AppCompatCheckBox internationalNewsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (internationalNewsCheckBox == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameTextInputLayout;
      TextInputLayout lastNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.loginButton;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      AppCompatButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.termsTextView;
      AppCompatTextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.usaNewsCheckBox;
      AppCompatCheckBox usaNewsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (usaNewsCheckBox == null) {
        break missingId;
      }

      // Reached only when all eighteen references are non-null. The root's type is not checked
      // until this cast, so a layout whose root is not a NestedScrollView fails with
      // ClassCastException after every lookup has passed.
      return new FragmentSignUpBinding((NestedScrollView) rootView, addressEditText,
          addressTextInputLayout, birthdayEditText, birthdayTextInputLayout, emailEditText,
          emailTextInputLayout, firstNameEditText, firstNameTextInputLayout,
          internationalNewsCheckBox, lastNameEditText, lastNameTextInputLayout, loginButton,
          passwordEditText, passwordTextInputLayout, progressBar, signUpButton, termsTextView,
          usaNewsCheckBox);
    }
    // Resolves the numeric id to a readable name for the message, e.g.
    // "com.calrovel.android:id/usaNewsCheckBox".
    String missingId = rootView.getResources().getResourceName(id);
    // The method does not return normally past the labelled block: it either returned the binding
    // inside it or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
