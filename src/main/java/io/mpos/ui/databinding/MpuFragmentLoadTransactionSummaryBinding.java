/*
 * Binds the mpu_fragment_load_transaction_summary layout, whose RelativeLayout root is the only
 * view it exposes. bind performs no child lookups. It casts the root and stores it twice, as
 * rootView and as mpuStatusIconViewContainer, so both fields refer to the same object.
 */
package io.mpos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.mpos.ui.R;

public final class MpuFragmentLoadTransactionSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mpuStatusIconViewContainer;

  private MpuFragmentLoadTransactionSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mpuStatusIconViewContainer) {
    this.rootView = rootView;
    this.mpuStatusIconViewContainer = mpuStatusIconViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpuFragmentLoadTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuFragmentLoadTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens through addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mpu_fragment_load_transaction_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpuFragmentLoadTransactionSummaryBinding bind(@NonNull View rootView) {
    // This binding checks its argument explicitly and reports a null root as a
    // NullPointerException with the message rootView. It never reports a missing child ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout mpuStatusIconViewContainer = (RelativeLayout) rootView;

    return new MpuFragmentLoadTransactionSummaryBinding((RelativeLayout) rootView,
        mpuStatusIconViewContainer);
  }
}
