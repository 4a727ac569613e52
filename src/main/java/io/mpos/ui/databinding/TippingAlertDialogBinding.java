package io.mpos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mpos.ui.R;

public final class TippingAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tippingDialogOriginalAmount;

  @NonNull
  public final TextView tippingDialogTipAmount;

  @NonNull
  public final TextView tippingDialogTitle;

  @NonNull
  public final TextView tippingDialogTotalAmount;

  private TippingAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tippingDialogOriginalAmount, @NonNull TextView tippingDialogTipAmount,
      @NonNull TextView tippingDialogTitle, @NonNull TextView tippingDialogTotalAmount) {
    this.rootView = rootView;
    this.tippingDialogOriginalAmount = tippingDialogOriginalAmount;
    this.tippingDialogTipAmount = tippingDialogTipAmount;
    this.tippingDialogTitle = tippingDialogTitle;
    this.tippingDialogTotalAmount = tippingDialogTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TippingAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned view belongs to no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TippingAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ConstraintLayout itself rather than
    // parent. When attachToParent is true, the view is added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.tipping_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TippingAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order: original, tip, title, total. Only the first missing view is
    // reported, because the break skips the remaining lookups.
    missingId: {
      id = R.id.tipping_dialog_original_amount;
      TextView tippingDialogOriginalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tippingDialogOriginalAmount == null) {
        break missingId;
      }

      id = R.id.tipping_dialog_tip_amount;
      TextView tippingDialogTipAmount = ViewBindings.findChildViewById(rootView, id);
      if (tippingDialogTipAmount == null) {
        break missingId;
      }

      id = R.id.tipping_dialog_title;
      TextView tippingDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tippingDialogTitle == null) {
        break missingId;
      }

      id = R.id.tipping_dialog_total_amount;
      TextView tippingDialogTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tippingDialogTotalAmount == null) {
        break missingId;
      }

      return new TippingAlertDialogBinding((ConstraintLayout) rootView, tippingDialogOriginalAmount,
          tippingDialogTipAmount, tippingDialogTitle, tippingDialogTotalAmount);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
