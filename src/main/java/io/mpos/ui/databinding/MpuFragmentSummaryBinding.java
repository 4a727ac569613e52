/*
 * Holds typed references to the views of the mpu_fragment_summary layout: a ScrollView root with
 * text views, buttons, containers, dividers and a receipt card. A caller either uses inflate,
 * which inflates the layout, may add it to a parent and then calls bind, or passes an already
 * inflated root straight to bind. bind looks up 22 required ids below the root in a fixed
 * alphabetical order. It builds the binding only when every lookup succeeds; otherwise it throws
 * naming the first id it could not find. All fields are final, so the references cannot be
 * reseated after construction.
 */
package io.mpos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mpos.ui.R;

/**
 * Instances come only from the static inflate and bind methods because the constructor is private,
 * and each instance describes the one view tree it was bound to.
 */
public final class MpuFragmentSummaryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView mpuSummaryAccountNumberView;

  @NonNull
  public final TextView mpuSummaryAmountView;

  @NonNull
  public final Button mpuSummaryCaptureButton;

  @NonNull
  public final Button mpuSummaryCloseButton;

  @NonNull
  public final TextView mpuSummaryDatetimeView;

  @NonNull
  public final TextView mpuSummaryDccAmountView;

  @NonNull
  public final LinearLayout mpuSummaryDccView;

  /**
   * Both divider fields are typed as plain View, so bind accepts any view class under those ids,
   * and only View methods are reachable without a cast.
   */
  @NonNull
  public final View mpuSummaryDividerHeaderView;

  @NonNull
  public final View mpuSummaryDividerSchemeAccnoView;

  @NonNull
  public final LinearLayout mpuSummaryHeaderContainerView;

  @NonNull
  public final Button mpuSummaryPrintCustomerReceiptButton;

  @NonNull
  public final Button mpuSummaryPrintMerchantReceiptButton;

  /**
   * Typed as the androidx CardView, so the layout must use that class under
   * mpu_summary_receipt_card_view or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final CardView mpuSummaryReceiptCardView;

  @NonNull
  public final Button mpuSummaryRefundButton;

  @NonNull
  public final Button mpuSummaryRetryButton;

  @NonNull
  public final Button mpuSummaryRevertButton;

  @NonNull
  public final TextView mpuSummarySchemeView;

  @NonNull
  public final Button mpuSummarySendReceiptButton;

  @NonNull
  public final TextView mpuSummaryStatusInformationView;

  @NonNull
  public final TextView mpuSummaryStatusView;

  @NonNull
  public final TextView mpuSummarySubjectView;

  @NonNull
  public final LinearLayout mpuSummaryTxHistoryContainer;

  private MpuFragmentSummaryBinding(@NonNull ScrollView rootView,
      @NonNull TextView mpuSummaryAccountNumberView, @NonNull TextView mpuSummaryAmountView,
      @NonNull Button mpuSummaryCaptureButton, @NonNull Button mpuSummaryCloseButton,
      @NonNull TextView mpuSummaryDatetimeView, @NonNull TextView mpuSummaryDccAmountView,
      @NonNull LinearLayout mpuSummaryDccView, @NonNull View mpuSummaryDividerHeaderView,
      @NonNull View mpuSummaryDividerSchemeAccnoView,
      @NonNull LinearLayout mpuSummaryHeaderContainerView,
      @NonNull Button mpuSummaryPrintCustomerReceiptButton,
      @NonNull Button mpuSummaryPrintMerchantReceiptButton,
      @NonNull CardView mpuSummaryReceiptCardView, @NonNull Button mpuSummaryRefundButton,
      @NonNull Button mpuSummaryRetryButton, @NonNull Button mpuSummaryRevertButton,
      @NonNull TextView mpuSummarySchemeView, @NonNull Button mpuSummarySendReceiptButton,
      @NonNull TextView mpuSummaryStatusInformationView, @NonNull TextView mpuSummaryStatusView,
      @NonNull TextView mpuSummarySubjectView, @NonNull LinearLayout mpuSummaryTxHistoryContainer) {
    this.rootView = rootView;
    this.mpuSummaryAccountNumberView = mpuSummaryAccountNumberView;
    this.mpuSummaryAmountView = mpuSummaryAmountView;
    this.mpuSummaryCaptureButton = mpuSummaryCaptureButton;
    this.mpuSummaryCloseButton = mpuSummaryCloseButton;
    this.mpuSummaryDatetimeView = mpuSummaryDatetimeView;
    this.mpuSummaryDccAmountView = mpuSummaryDccAmountView;
    this.mpuSummaryDccView = mpuSummaryDccView;
    this.mpuSummaryDividerHeaderView = mpuSummaryDividerHeaderView;
    this.mpuSummaryDividerSchemeAccnoView = mpuSummaryDividerSchemeAccnoView;
    this.mpuSummaryHeaderContainerView = mpuSummaryHeaderContainerView;
    this.mpuSummaryPrintCustomerReceiptButton = mpuSummaryPrintCustomerReceiptButton;
    this.mpuSummaryPrintMerchantReceiptButton = mpuSummaryPrintMerchantReceiptButton;
    this.mpuSummaryReceiptCardView = mpuSummaryReceiptCardView;
    this.mpuSummaryRefundButton = mpuSummaryRefundButton;
    this.mpuSummaryRetryButton = mpuSummaryRetryButton;
    this.mpuSummaryRevertButton = mpuSummaryRevertButton;
    this.mpuSummarySchemeView = mpuSummarySchemeView;
    this.mpuSummarySendReceiptButton = mpuSummarySendReceiptButton;
    this.mpuSummaryStatusInformationView = mpuSummaryStatusInformationView;
    this.mpuSummaryStatusView = mpuSummaryStatusView;
    this.mpuSummarySubjectView = mpuSummarySubjectView;
    this.mpuSummaryTxHistoryContainer = mpuSummaryTxHistoryContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MpuFragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater does not turn the layout root's layout_ attributes into
    // layout params and the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpuFragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // for the root. Attaching is done by the explicit addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mpu_fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static MpuFragmentSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump past the return to the error path with id
    // still set to the id that failed. For example, if mpu_summary_scheme_view is absent, the
    // first 16 lookups succeed, id stays R.id.mpu_summary_scheme_view, and the message names that
    // id.
    missingId: {
      id = R.id.mpu_summary_account_number_view;
      // findChildViewById searches the views under rootView. Its generic result is cast to the
      // local's type on assignment, so an id that points at a view of another class throws
      // ClassCastException here instead of the missing-id message.
      TextView mpuSummaryAccountNumberView = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummaryAccountNumberView == null) {
        break missingId;
      }

      id = R.id.mpu_summary_amount_view;
      TextView mpuSummaryAmountView = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummaryAmountView == null) {
        break missingId;
      }

      id = R.id.mpu_summary_capture_button;
      Button mpuSummaryCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummaryCaptureButton == null) {
        break missingId;
      }

      id = R.id.mpu_summary_close_button;
      Button mpuSummaryCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummaryCloseButton == null) {
        break missingId;
      }

      id = R.id.mpu_summary_datetime_view;
      TextView mpuSummaryDatetimeView = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummaryDatetimeView == null) {
        break missingId;
      }

      id = R.id.mpu_summary_dcc_amount_view;
      TextView mpuSummaryDccAmountView = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummaryDccAmountView == null) {
        break missingId;
      }

      id = R.id.mpu_summary_dcc_view;
      LinearLayout mpuSummaryDccView = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummaryDccView == null) {
        break missingId;
      }

      id = R.id.mpu_summary_divider_header_view;
      // Typed as View, so any view class found under this id passes.
      View mpuSummaryDividerHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummaryDividerHeaderView == null) {
        break missingId;
      }

      id = R.id.mpu_summary_divider_scheme_accno_view;
      View mpuSummaryDividerSchemeAccnoView = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummaryDividerSchemeAccnoView == null) {
        break missingId;
      }

      id = R.id.mpu_summary_header_container_view;
      LinearLayout mpuSummaryHeaderContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummaryHeaderContainerView == null) {
        break missingId;
      }

      id = R.id.mpu_summary_print_customer_receipt_button;
      Button mpuSummaryPrintCustomerReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummaryPrintCustomerReceiptButton == null) {
        break missingId;
      }

      id = R.id.mpu_summary_print_merchant_receipt_button;
      Button mpuSummaryPrintMerchantReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummaryPrintMerchantReceiptButton == null) {
        break missingId;
      }

      id = R.id.mpu_summary_receipt_card_view;
      // Same typed-lookup rule as above: a non-CardView under this id fails on assignment.
      CardView mpuSummaryReceiptCardView = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummaryReceiptCardView == null) {
        break missingId;
      }

      id = R.id.mpu_summary_refund_button;
      Button mpuSummaryRefundButton = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummaryRefundButton == null) {
        break missingId;
      }

      id = R.id.mpu_summary_retry_button;
      Button mpuSummaryRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummaryRetryButton == null) {
        break missingId;
      }

      id = R.id.mpu_summary_revert_button;
      Button mpuSummaryRevertButton = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummaryRevertButton == null) {
        break missingId;
      }

      id = R.id.mpu_summary_scheme_view;
      TextView mpuSummarySchemeView = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummarySchemeView == null) {
        break missingId;
      }

      id = R.id.mpu_summary_send_receipt_button;
      Button mpuSummarySendReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummarySendReceiptButton == null) {
        break missingId;
      }

      id = R.id.mpu_summary_status_information_view;
      TextView mpuSummaryStatusInformationView = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummaryStatusInformationView == null) {
        break missingId;
      }

      id = R.id.mpu_summary_status_view;
      TextView mpuSummaryStatusView = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummaryStatusView == null) {
        break missingId;
      }

      id = R.id.mpu_summary_subject_view;
      TextView mpuSummarySubjectView = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummarySubjectView == null) {
        break missingId;
      }

      id = R.id.mpu_summary_tx_history_container;
      // Last of the 22 lookups. Only if this one also succeeds does control reach the return
      // below.
      LinearLayout mpuSummaryTxHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (mpuSummaryTxHistoryContainer == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ScrollView and throws ClassCastException
      // otherwise, even when every child was found.
      return new MpuFragmentSummaryBinding((ScrollView) rootView, mpuSummaryAccountNumberView,
          mpuSummaryAmountView, mpuSummaryCaptureButton, mpuSummaryCloseButton,
          mpuSummaryDatetimeView, mpuSummaryDccAmountView, mpuSummaryDccView,
          mpuSummaryDividerHeaderView, mpuSummaryDividerSchemeAccnoView,
          mpuSummaryHeaderContainerView, mpuSummaryPrintCustomerReceiptButton,
          mpuSummaryPrintMerchantReceiptButton, mpuSummaryReceiptCardView, mpuSummaryRefundButton,
          mpuSummaryRetryButton, mpuSummaryRevertButton, mpuSummarySchemeView,
          mpuSummarySendReceiptButton, mpuSummaryStatusInformationView, mpuSummaryStatusView,
          mpuSummarySubjectView, mpuSummaryTxHistoryContainer);
    }
    // Reached only through a break, so id always holds the lookup that failed. getResourceName
    // turns the numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the resource
    // name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
