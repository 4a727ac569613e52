/*
 * Binds the nine child views of the mpu_fragment_signature layout, under a RelativeLayout root.
 * The children are the abort, clear and continue buttons, two amount texts and their container, a
 * scheme image, a SignatureView drawing surface and a separator. inflate builds the tree,
 * optionally attaches it to a parent and hands the root to bind. bind looks up each child in a
 * fixed order and constructs the binding only after all nine are found. The first missing view
 * ends the process with a NullPointerException that names it.
 */
package io.mpos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mpos.ui.R;
import io.mpos.ui.paybutton.view.SignatureView;

public final class MpuFragmentSignatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mpuAbortButton;

  @NonNull
  public final TextView mpuAmountView;

  @NonNull
  public final LinearLayout mpuAmountViewContainer;

  @NonNull
  public final TextView mpuAuthorizeAmountView;

  @NonNull
  public final Button mpuClearButton;

  @NonNull
  public final Button mpuContinueButton;

  @NonNull
  public final ImageView mpuSchemeView;

  /**
   * The lookup is typed to SignatureView, so a view of any other class with this id fails with a
   * ClassCastException during bind.
   */
  @NonNull
  public final SignatureView mpuSignatureView;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View mpuSignatureViewSeparator;

  private MpuFragmentSignatureBinding(@NonNull RelativeLayout rootView,
      @NonNull Button mpuAbortButton, @NonNull TextView mpuAmountView,
      @NonNull LinearLayout mpuAmountViewContainer, @NonNull TextView mpuAuthorizeAmountView,
      @NonNull Button mpuClearButton, @NonNull Button mpuContinueButton,
      @NonNull ImageView mpuSchemeView, @NonNull SignatureView mpuSignatureView,
      @NonNull View mpuSignatureViewSeparator) {
    this.rootView = rootView;
    this.mpuAbortButton = mpuAbortButton;
    this.mpuAmountView = mpuAmountView;
    this.mpuAmountViewContainer = mpuAmountViewContainer;
    this.mpuAuthorizeAmountView = mpuAuthorizeAmountView;
    this.mpuClearButton = mpuClearButton;
    this.mpuContinueButton = mpuContinueButton;
    this.mpuSchemeView = mpuSchemeView;
    this.mpuSignatureView = mpuSignatureView;
    this.mpuSignatureViewSeparator = mpuSignatureViewSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpuFragmentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuFragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.mpu_fragment_signature, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpuFragmentSignatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Each step sets id before it looks up the view, so breaking out leaves id at the first
    // failure. For example, if the signature view is missing, the three buttons, the amount views
    // and the scheme image have already been found, and the message names mpu_signature_view.
    missingId: {
      id = R.id.mpu_abort_button;
      Button mpuAbortButton = ViewBindings.findChildViewById(rootView, id);
      if (mpuAbortButton == null) {
        break missingId;
      }

      id = R.id.mpu_amount_view;
      TextView mpuAmountView = ViewBindings.findChildViewById(rootView, id);
      if (mpuAmountView == null) {
        break missingId;
      }

      id = R.id.mpu_amount_view_container;
      LinearLayout mpuAmountViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mpuAmountViewContainer == null) {
        break missingId;
      }

      id = R.id.mpu_authorize_amount_view;
      TextView mpuAuthorizeAmountView = ViewBindings.findChildViewById(rootView, id);
      if (mpuAuthorizeAmountView == null) {
        break missingId;
      }

      id = R.id.mpu_clear_button;
      Button mpuClearButton = ViewBindings.findChildViewById(rootView, id);
      if (mpuClearButton == null) {
        break missingId;
      }

      id = R.id.mpu_continue_button;
      Button mpuContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (mpuContinueButton == null) {
        break missingId;
      }

      id = R.id.mpu_scheme_view;
      ImageView mpuSchemeView = ViewBindings.findChildViewById(rootView, id);
      if (mpuSchemeView == null) {
        break missingId;
      }

      id = R.id.mpu_signature_view;
      // A lookup of the custom drawing view, checked like the platform widgets; a null result ends
      // binding.
      SignatureView mpuSignatureView = ViewBindings.findChildViewById(rootView, id);
      if (mpuSignatureView == null) {
        break missingId;
      }

      id = R.id.mpu_signature_view_separator;
      // The separator is the last lookup, so it is reported only when every earlier view was
      // found.
      View mpuSignatureViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mpuSignatureViewSeparator == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a RelativeLayout.
      return new MpuFragmentSignatureBinding((RelativeLayout) rootView, mpuAbortButton,
          mpuAmountView, mpuAmountViewContainer, mpuAuthorizeAmountView, mpuClearButton,
          mpuContinueButton, mpuSchemeView, mpuSignatureView, mpuSignatureViewSeparator);
    }
    // Reached only by a break, and resolves the stored id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
