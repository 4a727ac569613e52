/*
 * Binds the mpu_activity_print_receipt layout to two typed fields, a fragment container and a
 * toolbar, under a LinearLayout root. inflate() creates the tree and forwards it to bind(), which
 * finds both children by id; if either is absent, binding stops with a NullPointerException that
 * names the missing id.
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

public final class MpuActivityPrintReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mpuFragmentContainer;

  @NonNull
  public final Toolbar mpuToolbar;

  private MpuActivityPrintReceiptBinding(@NonNull LinearLayout rootView,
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
  public static MpuActivityPrintReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuActivityPrintReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root that bind() expects;
    // attachment is done separately. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mpu_activity_print_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpuActivityPrintReceiptBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // id is set before each search, so a break leaves it naming the missing view; the container is
    // checked before the toolbar.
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

      // Both views were found; the cast needs the layout root to be a LinearLayout or it throws
      // ClassCastException.
      return new MpuActivityPrintReceiptBinding((LinearLayout) rootView, mpuFragmentContainer,
          mpuToolbar);
    }
    // Resolves the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
