/*
 * Abstract base for the verify-email bar binding. It holds the three views, fixed at construction,
 * and offers inflate and bind entry points. These hand R.layout.view_snackbar_verify_email to the
 * data binding runtime and cast the result to this type.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.R;

/**
 * The content of the "verify your e-mail" bar: a message, a verify button and a close icon. It has
 * no variables; the host sets the text and the clicks.
 */
public abstract class ViewSnackbarVerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatButton verifyButton;

  /**
   * The views arrive already resolved: the Impl passes them from its mapped array, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ViewSnackbarVerifyEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeImageView, AppCompatTextView messageTextView,
      AppCompatButton verifyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.messageTextView = messageTextView;
    this.verifyButton = verifyButton;
  }

  @NonNull
  public static ViewSnackbarVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSnackbarVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the bar's content is
    // also added to root.
    return ViewDataBinding.<ViewSnackbarVerifyEmailBinding>inflateInternal(inflater, R.layout.view_snackbar_verify_email, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSnackbarVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSnackbarVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is inflated detached and gets no parent layout params.
    return ViewDataBinding.<ViewSnackbarVerifyEmailBinding>inflateInternal(inflater, R.layout.view_snackbar_verify_email, null, false, component);
  }

  @NonNull
  public static ViewSnackbarVerifyEmailBinding bind(@NonNull View view) {
    // Defaults the component before binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSnackbarVerifyEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from view_snackbar_verify_email.
    return (ViewSnackbarVerifyEmailBinding)bind(component, view, R.layout.view_snackbar_verify_email);
  }
}
