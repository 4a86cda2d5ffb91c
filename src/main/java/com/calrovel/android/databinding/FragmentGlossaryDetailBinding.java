/*
 * Binds the fragment_glossary_detail layout, a NestedScrollView root with a term text view and a
 * description text view. inflate expands the layout and passes its root to bind. bind resolves
 * both text views by ID and then calls the private constructor. A missing view ends in a
 * NullPointerException naming its resource.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovel.android.R;

public final class FragmentGlossaryDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatTextView termTextView;

  /**
   * Both children are AppCompatTextViews, so swapping the arguments would compile yet show the
   * term in the description field and the reverse.
   */
  private FragmentGlossaryDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView descTextView, @NonNull AppCompatTextView termTextView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.termTextView = termTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlossaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlossaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the scroll view root, not the parent, comes back for bind to cast.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_glossary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlossaryDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id is set before each lookup, so the error names the first missing one. For example, if
    // descTextView is absent, termTextView is not searched.
    missingId: {
      id = R.id.descTextView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.termTextView;
      AppCompatTextView termTextView = ViewBindings.findChildViewById(rootView, id);
      if (termTextView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; another type makes this cast throw
      // ClassCastException.
      return new FragmentGlossaryDetailBinding((NestedScrollView) rootView, descTextView,
          termTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
