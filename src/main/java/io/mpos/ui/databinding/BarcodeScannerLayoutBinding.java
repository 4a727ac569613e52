/*
 * Binds the barcode_scanner_layout view tree to typed fields. inflate() builds the layout and
 * hands its root to bind(), which looks up the mask view, the DecoratedBarcodeView and the toolbar
 * by id and keeps them with the LinearLayout root returned by getRoot(). bind() also works on a
 * view that is already inflated. In either case the first child id not found aborts with a
 * NullPointerException naming that id.
 */
package io.mpos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import io.mpos.ui.R;
import io.mpos.ui.paybutton.view.barcodescanner.MaskView;

public final class BarcodeScannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskView barcodeMaskView;

  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  @NonNull
  public final Toolbar barcodeScannerToolbar;

  private BarcodeScannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaskView barcodeMaskView, @NonNull DecoratedBarcodeView barcodeScanner,
      @NonNull Toolbar barcodeScannerToolbar) {
    this.rootView = rootView;
    this.barcodeMaskView = barcodeMaskView;
    this.barcodeScanner = barcodeScanner;
    this.barcodeScannerToolbar = barcodeScannerToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeScannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeScannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than the
    // parent; attaching is then done by hand. With attachToParent true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.barcode_scanner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeScannerLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, so a break leaves id naming the first missing view
    // and skips the remaining lookups.
    missingId: {
      id = R.id.barcode_mask_view;
      MaskView barcodeMaskView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeMaskView == null) {
        break missingId;
      }

      id = R.id.barcode_scanner;
      DecoratedBarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.barcode_scanner_toolbar;
      Toolbar barcodeScannerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScannerToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new BarcodeScannerLayoutBinding((LinearLayout) rootView, barcodeMaskView,
          barcodeScanner, barcodeScannerToolbar);
    }
    // Only reached through a break. getResourceName turns the int id into its package:type/entry
    // form, so a missing toolbar is reported by its barcode_scanner_toolbar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
