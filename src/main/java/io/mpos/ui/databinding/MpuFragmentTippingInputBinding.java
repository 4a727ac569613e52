/*
 * Binds the mpu_fragment_tipping_input layout: a ConstraintLayout containing text views, three
 * LinearLayout groups, a Material Slider and a Material TextInputLayout with a TextInputEditText.
 * inflate inflates the layout without attaching, may add it to a parent, and then calls bind. bind
 * looks up sixteen ids in alphabetical order and builds the binding only when every lookup
 * succeeds; otherwise it throws naming the first absent id. The binding only holds references, so
 * text, slider values and visibility are set by whoever holds it.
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

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.mpos.ui.R;

public final class MpuFragmentTippingInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * acceptButton and cancelButton are typed as TextView, so only TextView methods are reachable on
   * them without a cast.
   */
  @NonNull
  public final TextView acceptButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView currentTipForPercentage;

  /**
   * The three LinearLayout groups are bound as containers. bind checks only that each exists, not
   * what it contains.
   */
  @NonNull
  public final LinearLayout fixedTipLayout;

  @NonNull
  public final TextView maxPercentage;

  @NonNull
  public final TextView minPercentage;

  @NonNull
  public final LinearLayout normalAndTotalLayout;

  @NonNull
  public final TextView originalAmountForFixed;

  @NonNull
  public final TextView originalTotalAmountText;

  /**
   * The field type comes from com.google.android.material. The layout must use that Slider class
   * under percentage_slider, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Slider percentageSlider;

  @NonNull
  public final LinearLayout percentageTipLayout;

  @NonNull
  public final TextView selectTipPercentage;

  @NonNull
  public final TextView tipAmountForFixed;

  @NonNull
  public final TextView tipDescription;

  /**
   * tipField and tipLayout are found separately by id from the root, so bind succeeds wherever the
   * edit text sits below the root, not only as a direct child of tipLayout.
   */
  @NonNull
  public final TextInputEditText tipField;

  @NonNull
  public final TextInputLayout tipLayout;

  private MpuFragmentTippingInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptButton, @NonNull TextView cancelButton,
      @NonNull TextView currentTipForPercentage, @NonNull LinearLayout fixedTipLayout,
      @NonNull TextView maxPercentage, @NonNull TextView minPercentage,
      @NonNull LinearLayout normalAndTotalLayout, @NonNull TextView originalAmountForFixed,
      @NonNull TextView originalTotalAmountText, @NonNull Slider percentageSlider,
      @NonNull LinearLayout percentageTipLayout, @NonNull TextView selectTipPercentage,
      @NonNull TextView tipAmountForFixed, @NonNull TextView tipDescription,
      @NonNull TextInputEditText tipField, @NonNull TextInputLayout tipLayout) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.currentTipForPercentage = currentTipForPercentage;
    this.fixedTipLayout = fixedTipLayout;
    this.maxPercentage = maxPercentage;
    this.minPercentage = minPercentage;
    this.normalAndTotalLayout = normalAndTotalLayout;
    this.originalAmountForFixed = originalAmountForFixed;
    this.originalTotalAmountText = originalTotalAmountText;
    this.percentageSlider = percentageSlider;
    this.percentageTipLayout = percentageTipLayout;
    this.selectTipPercentage = selectTipPercentage;
    this.tipAmountForFixed = tipAmountForFixed;
    this.tipDescription = tipDescription;
    this.tipField = tipField;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpuFragmentTippingInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuFragmentTippingInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params for the root. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.mpu_fragment_tipping_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpuFragmentTippingInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with percentage_slider absent, the nine earlier lookups succeed, id stays
    // R.id.percentage_slider, and the exception names it.
    missingId: {
      id = R.id.accept_button;
      TextView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.current_tip_for_percentage;
      TextView currentTipForPercentage = ViewBindings.findChildViewById(rootView, id);
      if (currentTipForPercentage == null) {
        break missingId;
      }

      id = R.id.fixed_tip_layout;
      LinearLayout fixedTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedTipLayout == null) {
        break missingId;
      }

      id = R.id.max_percentage;
      TextView maxPercentage = ViewBindings.findChildViewById(rootView, id);
      if (maxPercentage == null) {
        break missingId;
      }

      id = R.id.min_percentage;
      TextView minPercentage = ViewBindings.findChildViewById(rootView, id);
      if (minPercentage == null) {
        break missingId;
      }

      id = R.id.normal_and_total_layout;
      LinearLayout normalAndTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalAndTotalLayout == null) {
        break missingId;
      }

      id = R.id.original_amount_for_fixed;
      TextView originalAmountForFixed = ViewBindings.findChildViewById(rootView, id);
      if (originalAmountForFixed == null) {
        break missingId;
      }

      // original_total_amount_text is also an id in the tipping choice layout. The same R.id
      // constant serves both, and each binding searches only below its own root.
      id = R.id.original_total_amount_text;
      TextView originalTotalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (originalTotalAmountText == null) {
        break missingId;
      }

      id = R.id.percentage_slider;
      // The lookup result is cast to Slider on assignment, so a different view class under this id
      // throws ClassCastException rather than the missing-id message.
      Slider percentageSlider = ViewBindings.findChildViewById(rootView, id);
      if (percentageSlider == null) {
        break missingId;
      }

      id = R.id.percentage_tip_layout;
      LinearLayout percentageTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentageTipLayout == null) {
        break missingId;
      }

      id = R.id.select_tip_percentage;
      TextView selectTipPercentage = ViewBindings.findChildViewById(rootView, id);
      if (selectTipPercentage == null) {
        break missingId;
      }

      id = R.id.tip_amount_for_fixed;
      TextView tipAmountForFixed = ViewBindings.findChildViewById(rootView, id);
      if (tipAmountForFixed == null) {
        break missingId;
      }

      id = R.id.tip_description;
      TextView tipDescription = ViewBindings.findChildViewById(rootView, id);
      if (tipDescription == null) {
        break missingId;
      }

      id = R.id.tip_field;
      // A TextInputEditText is required here; a plain EditText under tip_field would fail the
      // typed assignment.
      TextInputEditText tipField = ViewBindings.findChildViewById(rootView, id);
      if (tipField == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      // Last of the sixteen lookups. Only when it succeeds does control reach the return below.
      TextInputLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise, even with all sixteen children found.
      return new MpuFragmentTippingInputBinding((ConstraintLayout) rootView, acceptButton,
          cancelButton, currentTipForPercentage, fixedTipLayout, maxPercentage, minPercentage,
          normalAndTotalLayout, originalAmountForFixed, originalTotalAmountText, percentageSlider,
          percentageTipLayout, selectTipPercentage, tipAmountForFixed, tipDescription, tipField,
          tipLayout);
    }
    // Reached only through a break, so id holds the failed lookup, resolved to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
