/*
 * Binds the mpu_fragment_moto layout, a ConstraintLayout root holding a single FrameLayout,
 * mpuFragmentContainer. Both inflate overloads finish in bind. bind finds that child and builds
 * the binding, or throws NullPointerException naming the missing ID.
 */
package io.mpos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mpos.ui.R;

public final class MpuFragmentMotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mpuFragmentContainer;

  private MpuFragmentMotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mpuFragmentContainer) {
    this.rootView = rootView;
    this.mpuFragmentContainer = mpuFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpuFragmentMotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuFragmentMotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and attached separately. Calling with
    // attachToParent true and a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.mpu_fragment_moto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpuFragmentMotoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.mpu_fragment_container;
      FrameLayout mpuFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mpuFragmentContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of any other type throws
      // ClassCastException.
      return new MpuFragmentMotoBinding((ConstraintLayout) rootView, mpuFragmentContainer);
    }
    // With only one lookup, id can only be R.id.mpu_fragment_container at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
