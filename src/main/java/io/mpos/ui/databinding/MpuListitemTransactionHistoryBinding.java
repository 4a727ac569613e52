package io.mpos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mpos.ui.R;

public final class MpuListitemTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mpuSummaryTxHistoryListAmountView;

  @NonNull
  public final TextView mpuSummaryTxHistoryListPartialCpView;

  @NonNull
  public final TextView mpuSummaryTxHistoryListStatusView;

  @NonNull
  public final TextView mpuSummaryTxHistoryListTimestampView;

  private MpuListitemTransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mpuSummaryTxHistoryListAmountView,
      @NonNull TextView mpuSummaryTxHistoryListPartialCpView,
      @NonNull TextView mpuSummaryTxHistoryListStatusView,
      @NonNull TextView mpuSummaryTxHistoryListTimestampView) {
    this.rootView = rootView;
    this.mpuSummaryTxHistoryListAmountView = mpuSummaryTxHistoryListAmountView;
    this.mpuSummaryTxHistoryListPartialCpView = mpuSummaryTxHistoryListPartialCpView;
    this.mpuSummaryTxHistoryListStatusView = mpuSummaryTxHistoryListStatusView;
    this.mpuSummaryTxHistoryListTimestampView = mpuSummaryTxHistoryListTimestampView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpuListitemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the row is returned without being added to any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuListitemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row itself. Attaching is done
    // by hand below, which keeps bind receiving the row rather than the parent.
    View root = inflater.inflate(R.layout.mpu_listitem_transaction_history, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpuListitemTransactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and leaves id set to the lookup that failed.
    // The code after the block turns that ID into a resource name.
    missingId: {
      id = R.id.mpu_summary_tx_history_list_amount_view;
      TextView mpuSummaryTxHistoryListAmountView = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummaryTxHistoryListAmountView == null) {
        break missingId;
      }

      id = R.id.mpu_summary_tx_history_list_partial_cp_view;
      TextView mpuSummaryTxHistoryListPartialCpView = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummaryTxHistoryListPartialCpView == null) {
        break missingId;
      }

      id = R.id.mpu_summary_tx_history_list_status_view;
      TextView mpuSummaryTxHistoryListStatusView = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummaryTxHistoryListStatusView == null) {
        break missingId;
      }

      id = R.id.mpu_summary_tx_history_list_timestamp_view;
      TextView mpuSummaryTxHistoryListTimestampView = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummaryTxHistoryListTimestampView == null) {
        break missingId;
      }

      // The cast requires the row's top view to be a LinearLayout; a view of another type passed
      // to bind throws ClassCastException here.
      return new MpuListitemTransactionHistoryBinding((LinearLayout) rootView,
          mpuSummaryTxHistoryListAmountView, mpuSummaryTxHistoryListPartialCpView,
          mpuSummaryTxHistoryListStatusView, mpuSummaryTxHistoryListTimestampView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
