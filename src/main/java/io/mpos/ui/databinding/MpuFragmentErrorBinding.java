/*
 * Holds typed references to the mpu_fragment_error layout: a RelativeLayout root with close and
 * retry Buttons and a FrameLayout status container. Both inflate overloads inflate the layout and
 * pass its root to bind. bind can also be called on a view inflated elsewhere. It resolves every
 * child before it builds an instance, so no field of a returned binding is null.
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

public final class MpuFragmentErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mpuCloseButton;

  @NonNull
  public final Button mpuRetryButton;

  @NonNull
  public final FrameLayout mpuStatusContainer;

  /**
   * This field is not looked up. bind stores the root itself here, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout paymentFragmentError;

  private MpuFragmentErrorBinding(@NonNull RelativeLayout rootView, @NonNull Button mpuCloseButton,
      @NonNull Button mpuRetryButton, @NonNull FrameLayout mpuStatusContainer,
      @NonNull RelativeLayout paymentFragmentError) {
    this.rootView = rootView;
    this.mpuCloseButton = mpuCloseButton;
    this.mpuRetryButton = mpuRetryButton;
    this.mpuStatusContainer = mpuStatusContainer;
    this.paymentFragmentError = paymentFragmentError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpuFragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuFragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens through the addView below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mpu_fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpuFragmentErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.mpu_close_button;
      Button mpuCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (mpuCloseButton == null) {
        break missingId;
      }

      id = R.id.mpu_retry_button;
      Button mpuRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (mpuRetryButton == null) {
        break missingId;
      }

      id = R.id.mpu_status_container;
      FrameLayout mpuStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (mpuStatusContainer == null) {
        break missingId;
      }

      // The root serves as this view, so no lookup is needed. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout paymentFragmentError = (RelativeLayout) rootView;

      return new MpuFragmentErrorBinding((RelativeLayout) rootView, mpuCloseButton, mpuRetryButton,
          mpuStatusContainer, paymentFragmentError);
    }
    // id still holds the last ID tried, so the message names the missing child. If the close
    // button exists but the retry button does not, the message reports the resource name of
    // R.id.mpu_retry_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
