/*
 * Binds the mpu_fragment_tipping_choice layout: a ConstraintLayout holding text views, a
 * LinearLayout and three included sub-layouts, each wrapped in its own MpuTippingButtonBinding.
 * inflate inflates the layout, may attach it, and then delegates to bind. bind looks up eight ids
 * in alphabetical order and binds each included option as soon as it is found. Any id it cannot
 * find ends the lookups and raises an exception naming that id, so a partly built binding is never
 * returned.
 */
package io.mpos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mpos.ui.R;

public final class MpuFragmentTippingChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * buttonNoTip and buttonOptionCustom are typed as TextView, so only TextView methods are
   * reachable on them without a cast.
   */
  @NonNull
  public final TextView buttonNoTip;

  /**
   * The three option fields hold nested bindings, not views. Each is built by
   * MpuTippingButtonBinding.bind from the view found under button_option_1, button_option_2 or
   * button_option_3.
   */
  @NonNull
  public final MpuTippingButtonBinding buttonOption1;

  @NonNull
  public final MpuTippingButtonBinding buttonOption2;

  @NonNull
  public final MpuTippingButtonBinding buttonOption3;

  @NonNull
  public final TextView buttonOptionCustom;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TextView originalTotalAmountText;

  @NonNull
  public final TextView textMessage;

  private MpuFragmentTippingChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonNoTip, @NonNull MpuTippingButtonBinding buttonOption1,
      @NonNull MpuTippingButtonBinding buttonOption2,
      @NonNull MpuTippingButtonBinding buttonOption3, @NonNull TextView buttonOptionCustom,
      @NonNull LinearLayout layoutButtons, @NonNull TextView originalTotalAmountText,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.buttonNoTip = buttonNoTip;
    this.buttonOption1 = buttonOption1;
    this.buttonOption2 = buttonOption2;
    this.buttonOption3 = buttonOption3;
    this.buttonOptionCustom = buttonOptionCustom;
    this.layoutButtons = layoutButtons;
    this.originalTotalAmountText = originalTotalAmountText;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpuFragmentTippingChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuFragmentTippingChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mpu_fragment_tipping_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpuFragmentTippingChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if button_option_2 is absent, button_no_tip and button_option_1 are found and
    // option 1 is already bound, then id stays R.id.button_option_2 and the exception names it.
    missingId: {
      id = R.id.button_no_tip;
      TextView buttonNoTip = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoTip == null) {
        break missingId;
      }

      id = R.id.button_option_1;
      // Each included option is looked up as a plain View, and typed access to its contents comes
      // from the nested binding built right after.
      View buttonOption1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption1 == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so anything it throws surfaces from this call
      // and not as this method's missing-id message.
      MpuTippingButtonBinding binding_buttonOption1 = MpuTippingButtonBinding.bind(buttonOption1);

      id = R.id.button_option_2;
      View buttonOption2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption2 == null) {
        break missingId;
      }
      MpuTippingButtonBinding binding_buttonOption2 = MpuTippingButtonBinding.bind(buttonOption2);

      id = R.id.button_option_3;
      View buttonOption3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption3 == null) {
        break missingId;
      }
      MpuTippingButtonBinding binding_buttonOption3 = MpuTippingButtonBinding.bind(buttonOption3);

      id = R.id.button_option_custom;
      TextView buttonOptionCustom = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptionCustom == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.original_total_amount_text;
      TextView originalTotalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (originalTotalAmountText == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise, after all eight lookups have succeeded.
      return new MpuFragmentTippingChoiceBinding((ConstraintLayout) rootView, buttonNoTip,
          binding_buttonOption1, binding_buttonOption2, binding_buttonOption3, buttonOptionCustom,
          layoutButtons, originalTotalAmountText, textMessage);
    }
    // Reached only through a break, so id names the lookup that failed, resolved to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
