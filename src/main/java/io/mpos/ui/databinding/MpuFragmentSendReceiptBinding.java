/*
 * Holds the five views of the mpu_fragment_send_receipt layout: an email input, a progress image,
 * a send button, a status icon and that icon's container. inflate creates the tree under an
 * optional parent and passes the root to bind. bind resolves the views one by one in a fixed
 * order. The binding is built only when all five are found; the first missing one stops the
 * process with a NullPointerException that names its resource id.
 */
package io.mpos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mpos.ui.R;

public final class MpuFragmentSendReceiptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so callers read and set the entered text directly without casting.
   */
  @NonNull
  public final EditText mpuEmailAddressView;

  @NonNull
  public final ImageView mpuProgressView;

  @NonNull
  public final Button mpuSendButton;

  @NonNull
  public final TextView mpuStatusIconView;

  @NonNull
  public final FrameLayout mpuStatusIconViewContainer;

  private MpuFragmentSendReceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText mpuEmailAddressView, @NonNull ImageView mpuProgressView,
      @NonNull Button mpuSendButton, @NonNull TextView mpuStatusIconView,
      @NonNull FrameLayout mpuStatusIconViewContainer) {
    this.rootView = rootView;
    this.mpuEmailAddressView = mpuEmailAddressView;
    this.mpuProgressView = mpuProgressView;
    this.mpuSendButton = mpuSendButton;
    this.mpuStatusIconView = mpuStatusIconView;
    this.mpuStatusIconViewContainer = mpuStatusIconViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpuFragmentSendReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuFragmentSendReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root, and a given parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.mpu_fragment_send_receipt, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpuFragmentSendReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Views are checked in the listed order and the block is left at the first missing one. For
    // example, if the send button and both status views are absent, id stops at mpu_send_button
    // and only that one is reported.
    missingId: {
      id = R.id.mpu_email_address_view;
      EditText mpuEmailAddressView = ViewBindings.findChildViewById(rootView, id);
      if (mpuEmailAddressView == null) {
        break missingId;
      }

      id = R.id.mpu_progress_view;
      ImageView mpuProgressView = ViewBindings.findChildViewById(rootView, id);
      if (mpuProgressView == null) {
        break missingId;
      }

      id = R.id.mpu_send_button;
      Button mpuSendButton = ViewBindings.findChildViewById(rootView, id);
      if (mpuSendButton == null) {
        break missingId;
      }

      id = R.id.mpu_status_icon_view;
      TextView mpuStatusIconView = ViewBindings.findChildViewById(rootView, id);
      if (mpuStatusIconView == null) {
        break missingId;
      }

      id = R.id.mpu_status_icon_view_container;
      // The container is looked up separately from the icon inside it, and both must exist even
      // though they are related.
      FrameLayout mpuStatusIconViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mpuStatusIconViewContainer == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a RelativeLayout.
      return new MpuFragmentSendReceiptBinding((RelativeLayout) rootView, mpuEmailAddressView,
          mpuProgressView, mpuSendButton, mpuStatusIconView, mpuStatusIconViewContainer);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
