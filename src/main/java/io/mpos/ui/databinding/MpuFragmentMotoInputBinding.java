/*
 * Binds the mpu_fragment_moto_input layout: a ConstraintLayout root with an entry field and its
 * TextInputLayout, accept and abort TextViews, a description and an error text. It also holds a
 * status area with a progress image, a status icon, status text and an abort Button. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the thirteen children in a
 * fixed order and constructs the binding only if all are present, so no public field of a returned
 * instance is null.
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

public final class MpuFragmentMotoInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout inputLayout;

  /**
   * Typed as TextView although named a button, so any TextView subclass in the layout satisfies
   * the lookup. The same holds for motoAcceptButton.
   */
  @NonNull
  public final TextView motoAbortButton;

  @NonNull
  public final TextView motoAcceptButton;

  @NonNull
  public final TextView motoDescription;

  @NonNull
  public final TextInputEditText motoEnterField;

  @NonNull
  public final TextInputLayout motoFieldLayout;

  @NonNull
  public final Button mpuAbortButton;

  @NonNull
  public final ImageView mpuProgressView;

  /**
   * Despite its name this is a TextView, not an ImageView; its FrameLayout container is bound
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

  private MpuFragmentMotoInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorText, @NonNull ConstraintLayout inputLayout,
      @NonNull TextView motoAbortButton, @NonNull TextView motoAcceptButton,
      @NonNull TextView motoDescription, @NonNull TextInputEditText motoEnterField,
      @NonNull TextInputLayout motoFieldLayout, @NonNull Button mpuAbortButton,
      @NonNull ImageView mpuProgressView, @NonNull TextView mpuStatusIconView,
      @NonNull FrameLayout mpuStatusIconViewContainer, @NonNull TextView mpuStatusView,
      @NonNull LinearLayout transactionStatusLayout) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.inputLayout = inputLayout;
    this.motoAbortButton = motoAbortButton;
    this.motoAcceptButton = motoAcceptButton;
    this.motoDescription = motoDescription;
    this.motoEnterField = motoEnterField;
    this.motoFieldLayout = motoFieldLayout;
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
  public static MpuFragmentMotoInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuFragmentMotoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mpu_fragment_moto_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpuFragmentMotoInputBinding bind(@NonNull View rootView) {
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

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.moto_abort_button;
      TextView motoAbortButton = ViewBindings.findChildViewById(rootView, id);
      if (motoAbortButton == null) {
        break missingId;
      }

      id = R.id.moto_accept_button;
      TextView motoAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (motoAcceptButton == null) {
        break missingId;
      }

      id = R.id.moto_description;
      TextView motoDescription = ViewBindings.findChildViewById(rootView, id);
      if (motoDescription == null) {
        break missingId;
      }

      id = R.id.moto_enter_field;
      TextInputEditText motoEnterField = ViewBindings.findChildViewById(rootView, id);
      if (motoEnterField == null) {
        break missingId;
      }

      id = R.id.moto_field_layout;
      TextInputLayout motoFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (motoFieldLayout == null) {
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
      // ClassCastException here, only after every child lookup has succeeded.
      return new MpuFragmentMotoInputBinding((ConstraintLayout) rootView, errorText, inputLayout,
          motoAbortButton, motoAcceptButton, motoDescription, motoEnterField, motoFieldLayout,
          mpuAbortButton, mpuProgressView, mpuStatusIconView, mpuStatusIconViewContainer,
          mpuStatusView, transactionStatusLayout);
    }
    // id holds the ID set just before the failed lookup. If error_text and input_layout exist but
    // moto_abort_button does not, the message reports the moto_abort_button resource name, and
    // later children are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
