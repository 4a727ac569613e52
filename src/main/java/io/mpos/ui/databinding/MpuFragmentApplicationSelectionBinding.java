/*
 * Binds the mpu_fragment_application_selection layout to an abort button, a header text view and a
 * selection list view, held under a RelativeLayout root rather than a LinearLayout. inflate()
 * builds the tree and passes the root to bind(), which finds the three children by id in that
 * order. The binding is created only when all three exist; the first missing one stops binding
 * with a NullPointerException naming its id.
 */
package io.mpos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mpos.ui.R;

public final class MpuFragmentApplicationSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mpuAbortButton;

  @NonNull
  public final TextView mpuHeaderView;

  @NonNull
  public final ListView mpuSelectionListView;

  private MpuFragmentApplicationSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button mpuAbortButton, @NonNull TextView mpuHeaderView,
      @NonNull ListView mpuSelectionListView) {
    this.rootView = rootView;
    this.mpuAbortButton = mpuAbortButton;
    this.mpuHeaderView = mpuHeaderView;
    this.mpuSelectionListView = mpuSelectionListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpuFragmentApplicationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuFragmentApplicationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root, which bind() requires; the
    // parent is joined below only when asked. A null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.mpu_fragment_application_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpuFragmentApplicationSelectionBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Order is abort button, header, list; id always holds the current search, so e.g. a missing
    // header is reported even when the list is also absent, since the list is never searched.
    missingId: {
      id = R.id.mpu_abort_button;
      Button mpuAbortButton = ViewBindings.findChildViewById(rootView, id);
      if (mpuAbortButton == null) {
        break missingId;
      }

      id = R.id.mpu_header_view;
      TextView mpuHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mpuHeaderView == null) {
        break missingId;
      }

      id = R.id.mpu_selection_list_view;
      ListView mpuSelectionListView = ViewBindings.findChildViewById(rootView, id);
      if (mpuSelectionListView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new MpuFragmentApplicationSelectionBinding((RelativeLayout) rootView, mpuAbortButton,
          mpuHeaderView, mpuSelectionListView);
    }
    // getResourceName maps the missing int id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
