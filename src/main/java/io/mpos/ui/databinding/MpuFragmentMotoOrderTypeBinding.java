/*
 * Binds the mpu_fragment_moto_order_type layout: a ConstraintLayout root with a title, an abort
 * TextView, a RadioGroup and two RadioButtons, moButton and toButton. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up the five children in the order
 * mo_button, order_type_abort, order_type_radio_group, order_type_title, to_button, and builds the
 * binding only when all are found.
 */
package io.mpos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mpos.ui.R;

public final class MpuFragmentMotoOrderTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held alongside orderTypeRadioGroup; bind checks only that each ID is found, not that the two
   * buttons belong to the group.
   */
  @NonNull
  public final RadioButton moButton;

  /**
   * A TextView, not a Button, so any TextView subclass satisfies the lookup.
   */
  @NonNull
  public final TextView orderTypeAbort;

  @NonNull
  public final RadioGroup orderTypeRadioGroup;

  @NonNull
  public final TextView orderTypeTitle;

  @NonNull
  public final RadioButton toButton;

  private MpuFragmentMotoOrderTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton moButton, @NonNull TextView orderTypeAbort,
      @NonNull RadioGroup orderTypeRadioGroup, @NonNull TextView orderTypeTitle,
      @NonNull RadioButton toButton) {
    this.rootView = rootView;
    this.moButton = moButton;
    this.orderTypeAbort = orderTypeAbort;
    this.orderTypeRadioGroup = orderTypeRadioGroup;
    this.orderTypeTitle = orderTypeTitle;
    this.toButton = toButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpuFragmentMotoOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuFragmentMotoOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, addView needs a non-null parent
    // or throws NullPointerException.
    View root = inflater.inflate(R.layout.mpu_fragment_moto_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpuFragmentMotoOrderTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.mo_button;
      // The assignment casts the result, so a view with this ID but another type throws
      // ClassCastException rather than the missing-view NullPointerException.
      RadioButton moButton = ViewBindings.findChildViewById(rootView, id);
      if (moButton == null) {
        break missingId;
      }

      id = R.id.order_type_abort;
      TextView orderTypeAbort = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeAbort == null) {
        break missingId;
      }

      id = R.id.order_type_radio_group;
      RadioGroup orderTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.order_type_title;
      TextView orderTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTitle == null) {
        break missingId;
      }

      id = R.id.to_button;
      RadioButton toButton = ViewBindings.findChildViewById(rootView, id);
      if (toButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new MpuFragmentMotoOrderTypeBinding((ConstraintLayout) rootView, moButton,
          orderTypeAbort, orderTypeRadioGroup, orderTypeTitle, toButton);
    }
    // id names the first missing child. If mo_button exists but order_type_abort does not, the
    // message reports the order_type_abort resource name, and the remaining three IDs are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
