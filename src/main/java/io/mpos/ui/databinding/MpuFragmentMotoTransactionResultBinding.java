/*
 * Wraps the views of the mpu_fragment_moto_transaction_result layout in typed final fields, so
 * callers reach the accept and reject buttons and the three status texts without doing their own
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind resolves
 * each child by id in a fixed order and creates an instance only after all of them are found. A
 * missing view aborts with a NullPointerException that names its id, so every field of a returned
 * binding refers to a view that was found.
 */
package io.mpos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mpos.ui.R;

public final class MpuFragmentMotoTransactionResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mpuMotoAcceptButton;

  @NonNull
  public final Button mpuMotoRejectButton;

  @NonNull
  public final TextView mpuMotoStatusIconView;

  @NonNull
  public final TextView mpuMotoStatusView;

  @NonNull
  public final TextView mpuMotoStatusViewApprove;

  /**
   * Holds the same object as rootView, because bind casts the root for this field instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout paymentFragmentError;

  private MpuFragmentMotoTransactionResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button mpuMotoAcceptButton, @NonNull Button mpuMotoRejectButton,
      @NonNull TextView mpuMotoStatusIconView, @NonNull TextView mpuMotoStatusView,
      @NonNull TextView mpuMotoStatusViewApprove, @NonNull ConstraintLayout paymentFragmentError) {
    this.rootView = rootView;
    this.mpuMotoAcceptButton = mpuMotoAcceptButton;
    this.mpuMotoRejectButton = mpuMotoRejectButton;
    this.mpuMotoStatusIconView = mpuMotoStatusIconView;
    this.mpuMotoStatusView = mpuMotoStatusView;
    this.mpuMotoStatusViewApprove = mpuMotoStatusViewApprove;
    this.paymentFragmentError = paymentFragmentError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpuFragmentMotoTransactionResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuFragmentMotoTransactionResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so any parent only supplies layout
    // params. Attaching happens in a separate step below, which lets bind receive this layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.mpu_fragment_moto_transaction_result, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpuFragmentMotoTransactionResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, and only
    // the path where every view is found reaches the return inside. For example, if the accept
    // button is found but the reject button is not, id is left at mpu_moto_reject_button and the
    // message names that resource.
    missingId: {
      id = R.id.mpu_moto_accept_button;
      // The result type is inferred from the variable, so a view with this id but a different
      // class fails with a ClassCastException rather than returning null.
      Button mpuMotoAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (mpuMotoAcceptButton == null) {
        break missingId;
      }

      id = R.id.mpu_moto_reject_button;
      Button mpuMotoRejectButton = ViewBindings.findChildViewById(rootView, id);
      if (mpuMotoRejectButton == null) {
        break missingId;
      }

      id = R.id.mpu_moto_status_icon_view;
      TextView mpuMotoStatusIconView = ViewBindings.findChildViewById(rootView, id);
      if (mpuMotoStatusIconView == null) {
        break missingId;
      }

      id = R.id.mpu_moto_status_view;
      TextView mpuMotoStatusView = ViewBindings.findChildViewById(rootView, id);
      if (mpuMotoStatusView == null) {
        break missingId;
      }

      id = R.id.mpu_moto_status_view_approve;
      TextView mpuMotoStatusViewApprove = ViewBindings.findChildViewById(rootView, id);
      if (mpuMotoStatusViewApprove == null) {
        break missingId;
      }

      ConstraintLayout paymentFragmentError = (ConstraintLayout) rootView;

      // These casts throw a ClassCastException if the layout's root is not a ConstraintLayout.
      return new MpuFragmentMotoTransactionResultBinding((ConstraintLayout) rootView,
          mpuMotoAcceptButton, mpuMotoRejectButton, mpuMotoStatusIconView, mpuMotoStatusView,
          mpuMotoStatusViewApprove, paymentFragmentError);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
