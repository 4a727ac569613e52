package io.mpos.ui.paybutton.view;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.UUID;

import io.mpos.paymentdetails.PaymentDetails;
import io.mpos.paymentdetails.PaymentDetailsCustomerVerification;
import io.mpos.shared.transactionprovider.DefaultAccessoryModule;
import io.mpos.transactions.Transaction;
import io.mpos.ui.R;
import io.mpos.ui.shared.MposUi;

/**
 * Stand-in for the payworks SDK's transaction screen (io.mpos, on no registry): the card terminal,
 * a device that is not rebuilt. It shows the charge it was given and the card reader, and takes the
 * card as the customer presents it: its number, contactless or chip and PIN. Approve ends the
 * transaction approved, Decline declined (MposUi.RESULT_APPROVED / RESULT_FAILED, the transaction
 * kept in MposUi); back aborts it (RESULT_CANCELED, no transaction). When the card reader asks for
 * gift-card input, it shows GiftCardTransactionFragment below the charge, as the SDK's transaction
 * screen does, and the toolbar's Skip button while an input screen may be skipped.
 */
public class TransactionActivity extends AppCompatActivity {

    public static final String EXTRA_PARAMETERS = "io.mpos.transaction_parameters";
    public static final String EXTRA_IDENTIFIER = "io.mpos.transaction_identifier";

    public TextView tvCharge;
    public EditText etCardNumber;
    public CheckBox cbContactless;
    public Button btnApprove, btnDecline, btnSkip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MposUi mposUi = MposUi.getInitializedInstance();
        Object parameters = getIntent().getSerializableExtra(EXTRA_PARAMETERS);
        String identifier = getIntent().getStringExtra(EXTRA_IDENTIFIER);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        btnSkip = new Button(this);
        btnSkip.setText("Skip");
        setToolbarSkipButtonListener(null);
        tvCharge = new TextView(this);
        tvCharge.setText((parameters != null ? parameters : "Transaction " + identifier) + "\n"
                + mposUi.getConfiguration().getTerminalParameters() + " (" + mposUi.getProviderMode() + ")");
        etCardNumber = new EditText(this);
        etCardNumber.setHint("Card number");
        etCardNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        cbContactless = new CheckBox(this);
        cbContactless.setText("Contactless");
        btnApprove = new Button(this);
        btnApprove.setText("Approve");
        btnApprove.setOnClickListener(v -> end(identifier, MposUi.RESULT_APPROVED));
        btnDecline = new Button(this);
        btnDecline.setText("Decline");
        btnDecline.setOnClickListener(v -> end(identifier, MposUi.RESULT_FAILED));
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.mpu_fragment_container);
        layout.addView(btnSkip);
        layout.addView(tvCharge);
        layout.addView(container);
        layout.addView(etCardNumber);
        layout.addView(cbContactless);
        layout.addView(btnApprove);
        layout.addView(btnDecline);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(layout);
        setContentView(scroll);
        accessoryModule(mposUi).setGiftCardInputListener(this::showGiftCardInput);
    }

    @Override
    protected void onDestroy() {
        accessoryModule(MposUi.getInitializedInstance()).setGiftCardInputListener(null);
        super.onDestroy();
    }

    private static DefaultAccessoryModule accessoryModule(MposUi mposUi) {
        return (DefaultAccessoryModule) mposUi.getTransactionProvider().getAccessoryModule();
    }

    /** The gift-card screen, once a transaction; it sets its interaction on the accessory module as it is created. */
    private void showGiftCardInput() {
        if (getSupportFragmentManager().findFragmentByTag(GiftCardTransactionFragment.TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.mpu_fragment_container, GiftCardTransactionFragment.newInstance(), GiftCardTransactionFragment.TAG)
                    .commitNow();
        }
    }

    /** The toolbar's Skip button shows while it has a listener. */
    public void setToolbarSkipButtonListener(View.OnClickListener listener) {
        btnSkip.setOnClickListener(listener);
        btnSkip.setVisibility(listener != null ? View.VISIBLE : View.GONE);
    }

    private void end(String identifier, int resultCode) {
        PaymentDetails card = new PaymentDetails(etCardNumber.getText().toString().replaceAll("\\D", ""),
                cbContactless.isChecked() ? PaymentDetailsCustomerVerification.NONE : PaymentDetailsCustomerVerification.PIN);
        MposUi.getInitializedInstance().setTransaction(new Transaction(
                identifier != null ? identifier : UUID.randomUUID().toString().replace("-", ""), card));
        setResult(resultCode);
        finish();
    }
}
