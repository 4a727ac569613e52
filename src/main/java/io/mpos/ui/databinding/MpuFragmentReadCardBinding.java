/*
 * Binds the mpu_fragment_read_card layout, whose root is a RelativeLayout, to fields for its abort
 * button and status container. Inflation and binding are split: inflate produces the tree and
 * optionally attaches it, then bind resolves the two children by id. A binding is created only if
 * both children exist, and a NullPointerException naming the missing id is thrown otherwise.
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

public final class MpuFragmentReadCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mpuAbortButton;

  @NonNull
  public final FrameLayout mpuStatusContainer;

  private MpuFragmentReadCardBinding(@NonNull RelativeLayout rootView,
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
  public static MpuFragmentReadCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuFragmentReadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, and the parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.mpu_fragment_read_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpuFragmentReadCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Lookups run in order and stop at the first miss, leaving id at that view for the message
    // below. For example, a missing status container reports mpu_status_container.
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

      // A root that is not a RelativeLayout makes this cast throw a ClassCastException.
      return new MpuFragmentReadCardBinding((RelativeLayout) rootView, mpuAbortButton,
          mpuStatusContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
