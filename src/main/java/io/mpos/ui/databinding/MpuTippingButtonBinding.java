package io.mpos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mpos.ui.R;

public final class MpuTippingButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatTextView, so the child with this ID must be that class or a subclass;
   * otherwise the generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView textAmount;

  @NonNull
  public final TextView textPercentage;

  private MpuTippingButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView textAmount, @NonNull TextView textPercentage) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.textPercentage = textPercentage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpuTippingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuTippingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so root is the button's own RelativeLayout, which
    // the cast in bind expects. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.mpu_tipping_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpuTippingButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_amount;
      AppCompatTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_percentage;
      TextView textPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textPercentage == null) {
        break missingId;
      }

      return new MpuTippingButtonBinding((RelativeLayout) rootView, textAmount, textPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
