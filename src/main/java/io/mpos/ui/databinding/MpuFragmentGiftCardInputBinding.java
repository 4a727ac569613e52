/*
 * Binds the mpu_fragment_gift_card_input layout: a ConstraintLayout root with a gift card entry
 * field and its TextInputLayout, accept and abort TextViews, a description and an error text. It
 * also holds a status area with a progress image, a status icon, status text and an abort Button.
 * Either inflate overload inflates the layout and hands the root to bind. bind looks up all
 * thirteen children in a fixed order and constructs the binding only when every one is found, so
 * no public field of a returned instance is null.
 */
package io.mpos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.mpos.ui.R;

public final class MpuFragmentGiftCardInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  /**
   * Typed as TextView although the name says button, so the layout may use any TextView subclass
   * here. The same holds for giftCardAcceptButton.
   */
  @NonNull
  public final TextView giftCardAbortButton;

  @NonNull
  public final TextView giftCardAcceptButton;

  @NonNull
  public final TextView giftCardDescription;

  @NonNull
  public final TextInputEditText giftCardEnterField;

  @NonNull
  public final TextInputLayout giftCardFieldLayout;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final Button mpuAbortButton;

  @NonNull
  public final ImageView mpuProgressView;

  /**
   * Despite its name this is a TextView, not an ImageView; the FrameLayout around it is bound
   * separately as mpuStatusIconViewContainer.
   */
  @NonNull
  public final TextView mpuStatusIconView;

  @NonNull
  public final FrameLayout mpuStatusIconViewContainer;

  @NonNull
  public final TextView mpuStatusView;

  @NonNull
  public final LinearLayout transactionStatusLayout;

  private MpuFragmentGiftCardInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorText, @NonNull TextView giftCardAbortButton,
      @NonNull TextView giftCardAcceptButton, @NonNull TextView giftCardDescription,
      @NonNull TextInputEditText giftCardEnterField, @NonNull TextInputLayout giftCardFieldLayout,
      @NonNull ConstraintLayout inputLayout, @NonNull Button mpuAbortButton,
      @NonNull ImageView mpuProgressView, @NonNull TextView mpuStatusIconView,
      @NonNull FrameLayout mpuStatusIconViewContainer, @NonNull TextView mpuStatusView,
      @NonNull LinearLayout transactionStatusLayout) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.giftCardAbortButton = giftCardAbortButton;
    this.giftCardAcceptButton = giftCardAcceptButton;
    this.giftCardDescription = giftCardDescription;
    this.giftCardEnterField = giftCardEnterField;
    this.giftCardFieldLayout = giftCardFieldLayout;
    this.inputLayout = inputLayout;
    this.mpuAbortButton = mpuAbortButton;
    this.mpuProgressView = mpuProgressView;
    this.mpuStatusIconView = mpuStatusIconView;
    this.mpuStatusIconViewContainer = mpuStatusIconViewContainer;
    this.mpuStatusView = mpuStatusView;
    this.transactionStatusLayout = transactionStatusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpuFragmentGiftCardInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuFragmentGiftCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mpu_fragment_gift_card_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpuFragmentGiftCardInputBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.error_text;
      // findChildViewById returns null when no view has this ID. The assignment also casts the
      // result, so a view with this ID but the wrong type throws ClassCastException instead of the
      // missing-view NullPointerException.
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.gift_card_abort_button;
      TextView giftCardAbortButton = ViewBindings.findChildViewById(rootView, id);
      if (giftCardAbortButton == null) {
        break missingId;
      }

      id = R.id.gift_card_accept_button;
      TextView giftCardAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (giftCardAcceptButton == null) {
        break missingId;
      }

      id = R.id.gift_card_description;
      TextView giftCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDescription == null) {
        break missingId;
      }

      id = R.id.gift_card_enter_field;
      TextInputEditText giftCardEnterField = ViewBindings.findChildViewById(rootView, id);
      if (giftCardEnterField == null) {
        break missingId;
      }

      id = R.id.gift_card_field_layout;
      TextInputLayout giftCardFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftCardFieldLayout == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.mpu_abort_button;
      Button mpuAbortButton = ViewBindings.findChildViewById(rootView, id);
      if (mpuAbortButton == null) {
        break missingId;
      }

      id = R.id.mpu_progress_view;
      ImageView mpuProgressView = ViewBindings.findChildViewById(rootView, id);
      if (mpuProgressView == null) {
        break missingId;
      }

      id = R.id.mpu_status_icon_view;
      TextView mpuStatusIconView = ViewBindings.findChildViewById(rootView, id);
      if (mpuStatusIconView == null) {
        break missingId;
      }

      id = R.id.mpu_status_icon_view_container;
      FrameLayout mpuStatusIconViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mpuStatusIconViewContainer == null) {
        break missingId;
      }

      id = R.id.mpu_status_view;
      TextView mpuStatusView = ViewBindings.findChildViewById(rootView, id);
      if (mpuStatusView == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirteen children were found.
      id = R.id.transaction_status_layout;
      LinearLayout transactionStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatusLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new MpuFragmentGiftCardInputBinding((ConstraintLayout) rootView, errorText,
          giftCardAbortButton, giftCardAcceptButton, giftCardDescription, giftCardEnterField,
          giftCardFieldLayout, inputLayout, mpuAbortButton, mpuProgressView, mpuStatusIconView,
          mpuStatusIconViewContainer, mpuStatusView, transactionStatusLayout);
    }
    // id holds the ID set just before the failed lookup. If error_text exists but
    // gift_card_abort_button does not, the message reports the gift_card_abort_button resource
    // name, and the later children are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
