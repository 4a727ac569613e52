package io.mpos.ui.shared;

import android.content.Context;
import android.content.Intent;

import io.mpos.provider.ProviderMode;
import io.mpos.transactionprovider.TransactionProvider;
import io.mpos.transactions.Transaction;
import io.mpos.transactions.parameters.TransactionParameters;
import io.mpos.ui.paybutton.view.TransactionActivity;
import io.mpos.ui.shared.model.MposUiConfiguration;

/**
 * Stand-in for the payworks SDK's MposUi (io.mpos, on no registry), with the members the app calls.
 * The card terminal is a device and is not rebuilt: a transaction intent opens TransactionActivity,
 * which takes the card for the charge and answers RESULT_APPROVED (2001) or RESULT_FAILED, or
 * RESULT_CANCELED when aborted. getTransaction() then holds the transaction it ran (none when
 * aborted). The merchant's credentials are not checked: there is no provider behind it. Its
 * transaction provider's accessory module carries the card reader's requests for gift-card input.
 */
public class MposUi {

    public static final int RESULT_APPROVED = 2001;
    public static final int RESULT_FAILED = 2002;

    private static MposUi instance;

    private final Context context;
    private final ProviderMode providerMode;
    private final MposUiConfiguration configuration = new MposUiConfiguration();
    private final TransactionProvider transactionProvider = new TransactionProvider();
    private Transaction transaction;

    private MposUi(Context context, ProviderMode providerMode) {
        this.context = context.getApplicationContext();
        this.providerMode = providerMode;
    }

    public static MposUi initialize(Context context, ProviderMode providerMode, String merchantIdentifier, String merchantSecret) {
        instance = new MposUi(context, providerMode);
        return instance;
    }

    public static MposUi getInitializedInstance() {
        return instance;
    }

    public MposUiConfiguration getConfiguration() {
        return configuration;
    }

    public TransactionProvider getTransactionProvider() {
        return transactionProvider;
    }

    public ProviderMode getProviderMode() {
        return providerMode;
    }

    /** A new charge with these parameters. */
    public Intent createTransactionIntent(TransactionParameters parameters) {
        transaction = null;
        return new Intent(context, TransactionActivity.class).putExtra(TransactionActivity.EXTRA_PARAMETERS, parameters);
    }

    /** A charge that was registered beforehand under this identifier. */
    public Intent createTransactionIntent(String transactionIdentifier) {
        transaction = null;
        return new Intent(context, TransactionActivity.class).putExtra(TransactionActivity.EXTRA_IDENTIFIER, transactionIdentifier);
    }

    /** The transaction of the last transaction intent, once the terminal has run it. */
    public Transaction getTransaction() {
        return transaction;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }
}
