/*
 * Wraps the mpu_fragment_tipping layout, whose root FrameLayout is both the root and the one
 * exposed container. inflate inflates the layout, may add it to a parent, and then calls bind,
 * which does no child lookups and only casts the root.
 */
package io.mpos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.mpos.ui.R;

public final class MpuFragmentTippingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mpuFragmentContainer;

  private MpuFragmentTippingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mpuFragmentContainer) {
    this.rootView = rootView;
    this.mpuFragmentContainer = mpuFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpuFragmentTippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuFragmentTippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mpu_fragment_tipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpuFragmentTippingBinding bind(@NonNull View rootView) {
    // No lookup runs on rootView, and casting null succeeds in Java, so without this check a
    // binding with null fields could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Container and root are the same object, so views added to mpuFragmentContainer go directly
    // under the root. A root of any other class throws ClassCastException here.
    FrameLayout mpuFragmentContainer = (FrameLayout) rootView;

    return new MpuFragmentTippingBinding((FrameLayout) rootView, mpuFragmentContainer);
  }
}
