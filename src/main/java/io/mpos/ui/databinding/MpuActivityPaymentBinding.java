/*
 * Binds the mpu_activity_payment layout to typed fields for its fragment container, toolbar,
 * accessibility image button and skip button. inflate() creates the view tree and passes the root
 * to bind(), which finds each child by id in a fixed order and builds the binding only if all four
 * exist. The LinearLayout root is exposed through getRoot(); any missing child stops binding with
 * a NullPointerException whose message carries that child's resource name.
 */
package io.mpos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mpos.ui.R;

public final class MpuActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mpuFragmentContainer;

  @NonNull
  public final Toolbar mpuToolbar;

  @NonNull
  public final ImageView mpuToolbarAccessibilityButton;

  @NonNull
  public final Button mpuToolbarSkipButton;

  private MpuActivityPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mpuFragmentContainer, @NonNull Toolbar mpuToolbar,
      @NonNull ImageView mpuToolbarAccessibilityButton, @NonNull Button mpuToolbarSkipButton) {
    this.rootView = rootView;
    this.mpuFragmentContainer = mpuFragmentContainer;
    this.mpuToolbar = mpuToolbar;
    this.mpuToolbarAccessibilityButton = mpuToolbarAccessibilityButton;
    this.mpuToolbarSkipButton = mpuToolbarSkipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpuActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root gets no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind() needs;
    // attaching is done below instead. Passing attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.mpu_activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpuActivityPaymentBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups run container, toolbar, accessibility button, skip button; id always holds the one
    // being searched, so after a break it names the first that was missing, e.g. the skip button
    // when the first three were found.
    missingId: {
      id = R.id.mpu_fragment_container;
      FrameLayout mpuFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mpuFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mpu_toolbar;
      Toolbar mpuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mpuToolbar == null) {
        break missingId;
      }

      id = R.id.mpu_toolbar_accessibility_button;
      ImageView mpuToolbarAccessibilityButton = ViewBindings.findChildViewById(rootView, id);
      if (mpuToolbarAccessibilityButton == null) {
        break missingId;
      }

      id = R.id.mpu_toolbar_skip_button;
      Button mpuToolbarSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (mpuToolbarSkipButton == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires the layout root to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new MpuActivityPaymentBinding((LinearLayout) rootView, mpuFragmentContainer,
          mpuToolbar, mpuToolbarAccessibilityButton, mpuToolbarSkipButton);
    }
    // Converts the failing id into its full resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
