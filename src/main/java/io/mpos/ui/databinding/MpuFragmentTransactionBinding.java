/*
 * Wraps the transaction screen layout, a RelativeLayout holding an abort button and a status
 * container, and gives typed access to both. Either inflate method or a direct call to bind ends
 * in bind, which looks up each required child and throws a NullPointerException naming the first
 * missing ID.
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

public final class MpuFragmentTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mpuAbortButton;

  @NonNull
  public final FrameLayout mpuStatusContainer;

  private MpuFragmentTransactionBinding(@NonNull RelativeLayout rootView,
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
  public static MpuFragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuFragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, which the cast in
    // bind needs. Attaching happens by hand below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.mpu_fragment_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpuFragmentTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves id at the first child
    // not found.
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

      return new MpuFragmentTransactionBinding((RelativeLayout) rootView, mpuAbortButton,
          mpuStatusContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
