/*
 * Binds the mpu_activity_read_card layout to a fragment container and a toolbar held under a
 * LinearLayout root. inflate() builds the tree and passes it to bind(), which looks both children
 * up by id and throws a NullPointerException naming the first one it cannot find.
 */
package io.mpos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mpos.ui.R;

public final class MpuActivityReadCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mpuFragmentContainer;

  @NonNull
  public final Toolbar mpuToolbar;

  private MpuActivityReadCardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mpuFragmentContainer, @NonNull Toolbar mpuToolbar) {
    this.rootView = rootView;
    this.mpuFragmentContainer = mpuFragmentContainer;
    this.mpuToolbar = mpuToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpuActivityReadCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuActivityReadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not the parent; adding to the
    // parent happens only on request. Requesting it with a null parent throws in addView.
    View root = inflater.inflate(R.layout.mpu_activity_read_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpuActivityReadCardBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Searches the container, then the toolbar; id tracks the current search so a break reports
    // the right view.
    missingId: {
      id = R.id.mpu_fragment_container;
      FrameLayout mpuFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mpuFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mpu_toolbar;
      Toolbar mpuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mpuToolbar == null) {
        break missingId;
      }

      // Only reached when both views exist; a layout root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new MpuActivityReadCardBinding((LinearLayout) rootView, mpuFragmentContainer,
          mpuToolbar);
    }
    // getResourceName gives the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
