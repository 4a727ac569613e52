package io.mpos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mpos.ui.R;

public final class MpuLayoutStatusViewBinding implements ViewBinding {
  /**
   * Holds whichever view was passed to bind; after inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button contactlessButton1;

  @NonNull
  public final Button contactlessButton2;

  @NonNull
  public final Button contactlessButton3;

  @NonNull
  public final Button contactlessButton4;

  @NonNull
  public final ConstraintLayout contactlessLights;

  @NonNull
  public final ImageView mpuProgressView;

  @NonNull
  public final TextView mpuStatusIconView;

  @NonNull
  public final FrameLayout mpuStatusIconViewContainer;

  @NonNull
  public final TextView mpuStatusView;

  private MpuLayoutStatusViewBinding(@NonNull View rootView, @NonNull Button contactlessButton1,
      @NonNull Button contactlessButton2, @NonNull Button contactlessButton3,
      @NonNull Button contactlessButton4, @NonNull ConstraintLayout contactlessLights,
      @NonNull ImageView mpuProgressView, @NonNull TextView mpuStatusIconView,
      @NonNull FrameLayout mpuStatusIconViewContainer, @NonNull TextView mpuStatusView) {
    this.rootView = rootView;
    this.contactlessButton1 = contactlessButton1;
    this.contactlessButton2 = contactlessButton2;
    this.contactlessButton3 = contactlessButton3;
    this.contactlessButton4 = contactlessButton4;
    this.contactlessLights = contactlessLights;
    this.mpuProgressView = mpuProgressView;
    this.mpuStatusIconView = mpuStatusIconView;
    this.mpuStatusIconViewContainer = mpuStatusIconViewContainer;
    this.mpuStatusView = mpuStatusView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MpuLayoutStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the layout's views to parent. That is why
    // the result is ignored and parent itself is bound.
    inflater.inflate(R.layout.mpu_layout_status_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MpuLayoutStatusViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each writes its ID to id first. A break therefore leaves id
    // at the first view not found, and that ID's resource name goes into the exception message.
    missingId: {
      id = R.id.contactless_button1;
      Button contactlessButton1 = ViewBindings.findChildViewById(rootView, id);
      if (contactlessButton1 == null) {
        break missingId;
      }

      id = R.id.contactless_button2;
      Button contactlessButton2 = ViewBindings.findChildViewById(rootView, id);
      if (contactlessButton2 == null) {
        break missingId;
      }

      id = R.id.contactless_button3;
      Button contactlessButton3 = ViewBindings.findChildViewById(rootView, id);
      if (contactlessButton3 == null) {
        break missingId;
      }

      id = R.id.contactless_button4;
      Button contactlessButton4 = ViewBindings.findChildViewById(rootView, id);
      if (contactlessButton4 == null) {
        break missingId;
      }

      id = R.id.contactless_lights;
      ConstraintLayout contactlessLights = ViewBindings.findChildViewById(rootView, id);
      if (contactlessLights == null) {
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

      // rootView stays a plain View with no cast, so a parent of any type is accepted.
      return new MpuLayoutStatusViewBinding(rootView, contactlessButton1, contactlessButton2,
          contactlessButton3, contactlessButton4, contactlessLights, mpuProgressView,
          mpuStatusIconView, mpuStatusIconViewContainer, mpuStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
