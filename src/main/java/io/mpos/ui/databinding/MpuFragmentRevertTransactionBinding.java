/*
 * Exposes the progress image and status message text of the mpu_fragment_revert_transaction layout
 * through a binding object whose root is a RelativeLayout. The inflate overloads create the view
 * tree and delegate to bind. bind finds each child by id and returns a binding only when both are
 * present; otherwise it throws a NullPointerException that carries the missing resource name.
 */
package io.mpos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mpos.ui.R;

public final class MpuFragmentRevertTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mpuProgressView;

  @NonNull
  public final TextView mpuStatusMessageView;

  private MpuFragmentRevertTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mpuProgressView, @NonNull TextView mpuStatusMessageView) {
    this.rootView = rootView;
    this.mpuProgressView = mpuProgressView;
    this.mpuStatusMessageView = mpuStatusMessageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpuFragmentRevertTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuFragmentRevertTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, which keeps the returned view as the layout root.
    // Attaching, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.mpu_fragment_revert_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpuFragmentRevertTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the view that was not
    // found. For example, if the progress view exists but the message view does not, the error
    // names mpu_status_message_view.
    missingId: {
      id = R.id.mpu_progress_view;
      // The target type is inferred from the variable, so a non-ImageView with this id raises a
      // ClassCastException rather than null.
      ImageView mpuProgressView = ViewBindings.findChildViewById(rootView, id);
      if (mpuProgressView == null) {
        break missingId;
      }

      id = R.id.mpu_status_message_view;
      TextView mpuStatusMessageView = ViewBindings.findChildViewById(rootView, id);
      if (mpuStatusMessageView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RelativeLayout.
      return new MpuFragmentRevertTransactionBinding((RelativeLayout) rootView, mpuProgressView,
          mpuStatusMessageView);
    }
    // Reached only through a break, and turns the failed id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
