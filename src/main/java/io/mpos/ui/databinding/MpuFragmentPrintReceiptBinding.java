/*
 * Binds the mpu_fragment_print_receipt layout to typed fields for its abort button and status
 * container, under a RelativeLayout root. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up the two children by id and creates the binding only when both exist;
 * otherwise it throws a NullPointerException that names the first missing id.
 */
package io.mpos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mpos.ui.R;

public final class MpuFragmentPrintReceiptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mpuAbortButton;

  @NonNull
  public final FrameLayout mpuStatusContainer;

  private MpuFragmentPrintReceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull Button mpuAbortButton, @NonNull FrameLayout mpuStatusContainer) {
    this.rootView = rootView;
    this.mpuAbortButton = mpuAbortButton;
    this.mpuStatusContainer = mpuStatusContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpuFragmentPrintReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuFragmentPrintReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only lends layout params, and attaching is a separate step so that
    // bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.mpu_fragment_print_receipt, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpuFragmentPrintReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // The abort button is checked first, so if both views are absent the error names
    // mpu_abort_button.
    missingId: {
      id = R.id.mpu_abort_button;
      Button mpuAbortButton = ViewBindings.findChildViewById(rootView, id);
      if (mpuAbortButton == null) {
        break missingId;
      }

      id = R.id.mpu_status_container;
      FrameLayout mpuStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (mpuStatusContainer == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a RelativeLayout.
      return new MpuFragmentPrintReceiptBinding((RelativeLayout) rootView, mpuAbortButton,
          mpuStatusContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
