/*
 * Turns the fragment_follow layout into five typed LinearLayoutCompat fields plus the root.
 * inflate creates the views from the layout and passes the unattached root to bind. bind finds
 * each child by ID in a fixed order and only then calls the private constructor. As a result,
 * every public field is non-null once an instance exists. The first missing child stops the lookup
 * and raises a NullPointerException naming its resource.
 */
package com.calrovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovel.android.R;

public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat horsesLayout;

  @NonNull
  public final LinearLayoutCompat jockeysLayout;

  @NonNull
  public final LinearLayoutCompat ownersLayout;

  @NonNull
  public final LinearLayoutCompat tracksLayout;

  @NonNull
  public final LinearLayoutCompat trainersLayout;

  /**
   * All five children share one type, so the arguments must arrive in the order bind passes them.
   * A swap would still compile but would wire the wrong layout to a field.
   */
  private FragmentFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat horsesLayout, @NonNull LinearLayoutCompat jockeysLayout,
      @NonNull LinearLayoutCompat ownersLayout, @NonNull LinearLayoutCompat tracksLayout,
      @NonNull LinearLayoutCompat trainersLayout) {
    this.rootView = rootView;
    this.horsesLayout = horsesLayout;
    this.jockeysLayout = jockeysLayout;
    this.ownersLayout = ownersLayout;
    this.tracksLayout = tracksLayout;
    this.trainersLayout = trainersLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: no layout params from a parent and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root and not the parent, which bind
    // relies on for its cast. Attaching, when asked, happens afterwards through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Every lookup first stores its ID in id, so leaving the block by break reports exactly that
    // ID. If horsesLayout and jockeysLayout are found but ownersLayout is not, the message reads
    // "Missing required view with ID: <package>:id/ownersLayout".
    missingId: {
      id = R.id.horsesLayout;
      LinearLayoutCompat horsesLayout = ViewBindings.findChildViewById(rootView, id);
      if (horsesLayout == null) {
        break missingId;
      }

      id = R.id.jockeysLayout;
      LinearLayoutCompat jockeysLayout = ViewBindings.findChildViewById(rootView, id);
      if (jockeysLayout == null) {
        break missingId;
      }

      id = R.id.ownersLayout;
      LinearLayoutCompat ownersLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownersLayout == null) {
        break missingId;
      }

      id = R.id.tracksLayout;
      LinearLayoutCompat tracksLayout = ViewBindings.findChildViewById(rootView, id);
      if (tracksLayout == null) {
        break missingId;
      }

      id = R.id.trainersLayout;
      LinearLayoutCompat trainersLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainersLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentFollowBinding((ConstraintLayout) rootView, horsesLayout, jockeysLayout,
          ownersLayout, tracksLayout, trainersLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
