package io.mpos.ui.paybutton.view;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.UUID;

import io.mpos.paymentdetails.PaymentDetails;
import io.mpos.paymentdetails.PaymentDetailsCustomerVerification;
import io.mpos.transactions.Transaction;
import io.mpos.ui.shared.MposUi;

/**
 * Stand-in for the payworks SDK's transaction screen (io.mpos, on no registry): the card terminal,
 * a device that is not rebuilt. It shows the charge it was given and the card reader, and takes the
 * card as the customer presents it: its number, contactless or chip and PIN. Approve ends the
 * transaction approved, Decline declined (MposUi.RESULT_APPROVED / RESULT_FAILED, the transaction
 * kept in MposUi); back aborts it (RESULT_CANCELED, no transaction).
 */
public class TransactionActivity extends AppCompatActivity {

    public static final String EXTRA_PARAMETERS = "io.mpos.transaction_parameters";
    public static final String EXTRA_IDENTIFIER = "io.mpos.transaction_identifier";

    public TextView tvCharge;
    public EditText etCardNumber;
    public CheckBox cbContactless;
    public Button btnApprove, btnDecline;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MposUi mposUi = MposUi.getInitializedInstance();
        Object parameters = getIntent().getSerializableExtra(EXTRA_PARAMETERS);
        String identifier = getIntent().getStringExtra(EXTRA_IDENTIFIER);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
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
        layout.addView(tvCharge);
        layout.addView(etCardNumber);
        layout.addView(cbContactless);
        layout.addView(btnApprove);
        layout.addView(btnDecline);
        setContentView(layout);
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
