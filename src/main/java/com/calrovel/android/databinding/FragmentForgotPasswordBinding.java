/*
 * Binds the fragment_forgot_password layout, a LinearLayoutCompat root holding a title, a
 * description, an email field with its input layout, a progress indicator and two buttons inside a
 * container. inflate creates the tree and hands its root to bind. bind fetches all nine children
 * by ID in a fixed order. Only when every one is found does it call the private constructor.
 * Fragment code then works with the public final fields and returns getRoot as the view.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calrovel.android.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final LinearLayoutCompat descLayout;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final AppCompatButton signInButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Two AppCompatTextViews and two AppCompatButtons share types, so the arguments must match the
   * order bind passes them. A swap, such as sendButton with signInButton, would compile but wire
   * the wrong view to each field.
   */
  private FragmentForgotPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout buttonContainer, @NonNull LinearLayoutCompat descLayout,
      @NonNull AppCompatTextView descTextView, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull CircularProgressIndicator progressBar,
      @NonNull AppCompatButton sendButton, @NonNull AppCompatButton signInButton,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.descLayout = descLayout;
    this.descTextView = descTextView;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.progressBar = progressBar;
    this.sendButton = sendButton;
    this.signInButton = signInButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root instead of the parent. bind casts that
    // root to LinearLayoutCompat. The parent only supplies layout params, and a true
    // attachToParent needs it to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Before each lookup the child's ID is stored in id, so a break leaves the ID that failed.
    // Lookups run in field order and stop at the first miss. For example, if buttonContainer,
    // descLayout and descTextView are found but emailEditText is not, the message reads "Missing
    // required view with ID: <package>:id/emailEditText" and the later five are not searched.
    missingId: {
      id = R.id.buttonContainer;
      // findChildViewById searches the root's descendants, not the root itself, returning null
      // when none matches.
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.descLayout;
      LinearLayoutCompat descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.descTextView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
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

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sendButton;
      AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.signInButton;
      AppCompatButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; otherwise ClassCastException
      // is thrown after all nine lookups succeed.
      return new FragmentForgotPasswordBinding((LinearLayoutCompat) rootView, buttonContainer,
          descLayout, descTextView, emailEditText, emailTextInputLayout, progressBar, sendButton,
          signInButton, titleTextView);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name, so the message
    // shows a readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
