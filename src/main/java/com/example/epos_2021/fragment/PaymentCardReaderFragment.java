/*
 * Takes a card payment for a keyed-in amount and optional tip, then prints a receipt. A child
 * selector fills the reader slot, and the pay button sends the total either to a Stripe Terminal
 * dialog (readers whose connectivity is internet, stripebluetooth or posbluetooth) or to an MposUi
 * transaction activity (every other reader). Results come back through dialog dismiss listeners or
 * onActivityResult. Each result path fills the shared receipt string fields before calling one
 * printer-specific method, which prints the merchant copy and then offers a customer copy. The
 * amount fields, the Stripe keys and the selected reader are instance state that later steps read,
 * so the pay button must set them before any payment path runs.
 */
package com.example.epos_2021.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.example.epos_2021.MyApp;
import com.example.epos_2021.R;
import com.example.epos_2021.base.BaseFragment;
import com.example.epos_2021.comman.CommonFunctions;
import com.example.epos_2021.comman.MoneyTextWatcher;
import com.example.epos_2021.comman.Validators;
import com.example.epos_2021.comman.bluetoothprinter.BluetoothPrinter;
import com.example.epos_2021.comman.printer.SunmiPrinter;
import com.example.epos_2021.comman.printer.WifiPrinter;
import com.example.epos_2021.comman.printer.ZoneRichPrinter;
import com.example.epos_2021.interfaces.DialogDismissDataListener;
import com.example.epos_2021.merchant.fragments.StripeBluetoothCardReaderPaymentFragment;
import com.example.epos_2021.merchant.fragments.StripeInternetCardReaderPaymentFragment;
import com.example.epos_2021.models.Admin;
import com.example.epos_2021.models.ApiError;
import com.example.epos_2021.models.Business;
import com.example.epos_2021.models.BusinessCardReader;
import com.example.epos_2021.models.Printer;
import com.example.epos_2021.models.SiteSetting;
import com.example.epos_2021.network.ApiEndPoints;
import com.example.epos_2021.utils.Constants;
import com.example.epos_2021.utils.LogUtils;
import com.example.epos_2021.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.exception.StripeException;
import com.stripe.model.PaymentMethod;
import com.stripe.stripeterminal.external.models.PaymentIntent;

import io.mpos.accessories.AccessoryFamily;
import io.mpos.accessories.parameters.AccessoryParameters;
import io.mpos.provider.ProviderMode;
import io.mpos.transactions.Currency;
import io.mpos.transactions.Transaction;
import io.mpos.transactions.parameters.TransactionParameters;
import io.mpos.ui.shared.MposUi;

import java.math.BigDecimal;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The amount, tip and total, the Stripe client, the chosen reader and the receipt text all live in
 * fields. The methods below hand work to each other through these fields rather than through
 * parameters, so changing when one is written can change what a later print or payment call sees.
 */
public class PaymentCardReaderFragment extends BaseFragment {

    /**
     * Several callbacks rebuild this dialog with CommonFunctions.customProgressDialog when it is
     * null before they show or dismiss it, so it can be created lazily from any of those paths.
     */
    private AlertDialog progressBarDialog;
    private MposUi mposUi;
    private MaterialButton btnPaynow, btnCancel;
    private EditText etAmount, etTip;
    private TextView tvTip;
    private BusinessCardReader selectedCardReader;
    /**
     * The pay button writes these values from the text fields; the receipt builders read them
     * again later, so a receipt shows the figures of the last accepted tap.
     */
    private float tipAmount = 0, amount = 0;
    /**
     * Field initializers run while the fragment is being constructed, so the admin and business
     * are read once from preferences at creation; selectedBusiness is taken from that admin and
     * does not follow later preference changes.
     */
    private Admin loggedInAdmin = myPreferences.getLoggedInAdmin();
    private Business selectedBusiness = loggedInAdmin.selected_business;
    /**
     * These start empty and are overwritten from the ticket_header and address settings only when
     * those settings exist, so a missing setting leaves an empty header rather than null.
     */
    private String header = "", resAddress = "";
    private SiteSetting headerAlignmentSetting;

    /**
     * Time of the last pay tap that was let through, in SystemClock.elapsedRealtime milliseconds;
     * zero until the first accepted tap.
     */
    long lastClickTime = 0;
    /**
     * Twenty-five seconds in milliseconds: a tap accepted at 100,000 ms blocks a tap at 120,000 ms
     * (elapsed 20,000 is not above 25,000) and lets one at 126,000 ms through.
     */
    final long MIN_CLICK_INTERVAL = 25 * 1000;
    private Stripe stripe;
    /**
     * Set only inside the Stripe branch of setUpMposTerminal. The public key builds the Android
     * Stripe client, and the private key is later copied into the static com.stripe.Stripe.apiKey
     * before server-side lookups.
     */
    private String stripe_mode, stripe_private_key, stripe_public_key;
    /**
     * Receipt text pieces. createCardReaderPrint or printUsingPaymentIntent assigns them, and the
     * print methods pass them to the printer, so these fields must be filled before any print
     * method runs.
     */
    String actualAmount, tip_amount, printTotal, card, account, stripe_id, entry_mode, please, status, payment_type, date_final, main_content;
    String footerA, footerB;

    /**
     * The saved default printer whose model name and ip decide which of the four printer objects
     * below is used for a receipt.
     */
    private Printer defaultPrinter;
    private ZoneRichPrinter zoneRichPrinter;
    /**
     * Only printBT uses this object; the caller first checks getConnectedPrinter so that printing
     * happens only when a Bluetooth printer is already connected.
     */
    public BluetoothPrinter bluetoothPrinter;
    private WifiPrinter wifiPrinter;
    private SunmiPrinter sunmiPrinter;

    /**
     * Stays 0 unless the ticket_header_type setting is "right" or "center" (case-insensitive); any
     * other value or a missing setting keeps 0, and the value is passed unchanged to every
     * printer.
     */
    private int headerAlignment = 0;
    /**
     * These settings are looked up once at construction through myApp.findSetting and may be null;
     * every reader of them checks for null before using value.
     */
    SiteSetting footerASetting = myApp.findSetting("footer_a");
    SiteSetting footerBSetting = myApp.findSetting("footer_b");
    SiteSetting ticketHeader = myApp.findSetting("ticket_header");
    SiteSetting address = myApp.findSetting("address");
    /**
     * Amount plus tip as computed by the pay button. It is passed to the Stripe dialogs, sent to
     * the fee endpoint and used for the MposUi charge.
     */
    float totalAmount = 0;


    /**
     * Plain factory; the fragment takes no arguments, so all of its inputs come from preferences,
     * settings and the text fields.
     */
    public static PaymentCardReaderFragment getInstance() {
        PaymentCardReaderFragment mFragment = new PaymentCardReaderFragment();
        return mFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_card_reader, container, false);
    }

    /**
     * Views must be bound before listeners are attached, and setCardReader runs last so its
     * callback can safely enable btnPaynow. Any exception in the three steps is only printed,
     * which leaves the screen partly set up.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            initViews(view);
            setListeners();
            setCardReader();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps the given fragment into the flCardReader container of this fragment's child manager
     * and refreshes the host activity's options menu; failures, such as a null activity, are
     * caught and printed.
     */
    private void changeFragment(Fragment fragment) {
        try {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.flCardReader, fragment);
            ft.commit();
            getActivity().invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the progress dialog and printer objects, binds the views and reads the saved default
     * card reader, so isValid at the end can enable pay at once when a reader was saved earlier.
     */
    private void initViews(View view) {
        try {
            progressBarDialog = CommonFunctions.customProgressDialog(getActivity());
            defaultPrinter = myPreferences.getDefaultPrinter();
            zoneRichPrinter = new ZoneRichPrinter(getActivity());
            // connectZonerich returns the object to keep, so the freshly built printer is replaced
            // by whatever it hands back for the default printer.
            zoneRichPrinter = myApp.connectZonerich(zoneRichPrinter, defaultPrinter);
            wifiPrinter = WifiPrinter.getInstance();
            bluetoothPrinter = new BluetoothPrinter(getActivity());
            sunmiPrinter = new SunmiPrinter(getActivity());
            btnPaynow = view.findViewById(R.id.btnPaynow);
            btnCancel = view.findViewById(R.id.btnCancel);
            etTip = view.findViewById(R.id.etTip);
            tvTip = view.findViewById(R.id.tvTip);
            etAmount = view.findViewById(R.id.etAmount);
            selectedCardReader = MyApp.getInstance().myPreferences.getDefaultCardReader();
            headerAlignmentSetting = myApp.findSetting("ticket_header_type");
            // 2 = right aligned header, 1 = centered header
            if (headerAlignmentSetting != null) {
                if (headerAlignmentSetting.value.equalsIgnoreCase("right")) {
                    headerAlignment = 2;
                }
            }
            // Runs separately from the "right" check, but both cannot match the same value, so at
            // most one assignment takes effect.
            if (headerAlignmentSetting != null) {
                if (headerAlignmentSetting.value.equalsIgnoreCase("center")) {
                    headerAlignment = 1;
                }
            }


            // When the business has tipping turned off, the tip label and field are hidden; the
            // pay button then finds the tip text empty and uses a tip of 0, provided nothing else
            // has filled the field.
            if (!selectedBusiness.tip) {
                tvTip.setVisibility(View.GONE);
                etTip.setVisibility(View.GONE);
            }
            // The button starts disabled until there is amount text and a selected reader; the
            // listeners keep it in step after this.
            btnPaynow.setEnabled(isValid());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the MposUi client from the reader's merchant key and secret. Only a business
     * stripe_mode equal to "live" (case-insensitive) selects LIVE; any other value selects MOCK.
     * If initialization throws, mposUi is set to null and the error is shown, which makes
     * setUpMposTerminal stop.
     */
    private void initMpos() {
        try {
            if (selectedBusiness.stripe_mode.equalsIgnoreCase("live")) {
                mposUi = MposUi.initialize(getActivity(), ProviderMode.LIVE, selectedCardReader.merchant_key, selectedCardReader.merchant_secret);
            } else {
                mposUi = MposUi.initialize(getActivity(), ProviderMode.MOCK, selectedCardReader.merchant_key, selectedCardReader.merchant_secret);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mposUi = null;
            ToastUtils.makeLongToast(getActivity(), e.toString());
        }
    }

    /**
     * Runs after a validated pay tap, when totalAmount is already set. Stripe readers get their
     * keys and a reader dialog; other readers get MposUi terminal parameters and either an
     * application fee lookup (connect accounts) or a direct transaction activity. Only
     * NumberFormatException is caught here.
     */
    private void setUpMposTerminal() {
        try {
            // A business with exactly one card reader always uses that reader, overriding whatever
            // was picked in the selector; with zero or several readers the selection stands.
            if (selectedBusiness.card_readers != null && selectedBusiness.card_readers.size() == 1) {
                selectedCardReader = selectedBusiness.card_readers.get(0);
            }
            if (selectedCardReader != null) {
                // These three connectivity values (compared case-insensitively) route to Stripe
                // Terminal; every other value, including unknown ones, goes down the MposUi
                // branch.
                if (selectedCardReader.connectivity.toLowerCase().equalsIgnoreCase("internet") || selectedCardReader.connectivity.toLowerCase().equalsIgnoreCase("stripebluetooth") || selectedCardReader.connectivity.toLowerCase().equalsIgnoreCase("posbluetooth")) {
                    stripe_mode = selectedBusiness.stripe_mode;

                    // Connect keys are used only when the business has a Stripe account id, has
                    // connect_service on and has a connect public key. Otherwise stripe_mode picks
                    // the live or test key pair, and any mode other than "live" means test.
                    if (!Validators.isNullOrEmpty(selectedBusiness.s_account_id) && selectedBusiness.connect_service && !Validators.isNullOrEmpty(selectedBusiness.connect_stripe_public_key)) {
                        stripe_private_key = selectedBusiness.connect_stripe_private_key;
                        stripe_public_key = selectedBusiness.connect_stripe_public_key;
                    } else {
                        if (stripe_mode.equalsIgnoreCase("live")) {
                            stripe_private_key = selectedBusiness.stripe_private_key_live;
                            stripe_public_key = selectedBusiness.stripe_public_key_live;
                        } else {
                            stripe_private_key = selectedBusiness.stripe_private_key_test;
                            stripe_public_key = selectedBusiness.stripe_public_key_test;
                        }
                    }

                    // PaymentConfiguration is set up with the same public key before the Stripe
                    // client is built, and stripe must exist before any payment intent lookup runs
                    // later.
                    PaymentConfiguration.init(getActivity(), stripe_public_key);
                    stripe = new Stripe(getActivity(), stripe_public_key);
                    openStripeReaders(selectedCardReader);
                } else {
                    // If initMpos failed, mposUi is null and the method returns without starting a
                    // transaction, after initMpos has already shown the error.
                    initMpos();
                    if (mposUi == null) return;
                    AccessoryParameters parameters;
                    if (!Validators.isNullOrEmpty(selectedCardReader.ip)) {
                        parameters = new AccessoryParameters.Builder(AccessoryFamily.MIURA_MPI).tcp(selectedCardReader.ip, Integer.parseInt(selectedCardReader.port)).build();
                    } else {
                        parameters = new AccessoryParameters.Builder(AccessoryFamily.MIURA_MPI).bluetooth().build();
                    }

                    mposUi.getConfiguration().setTerminalParameters(parameters);

                    if (selectedBusiness != null) {
                        String statement_descriptor = selectedBusiness.statement_descriptor;
                        if (!Validators.isNullOrEmpty(selectedBusiness.s_account_id) && selectedBusiness.connect_service) {
                            statement_descriptor = selectedBusiness.statement_descriptor;
                        }
                        // Connect accounts need a server-computed application fee, so the
                        // transaction starts asynchronously from calculateApplicationFee. Other
                        // businesses charge at once.
                        if (!Validators.isNullOrEmpty(selectedBusiness.s_account_id) && selectedBusiness.connect_service) {
                            calculateApplicationFee();
                        } else {
                            // The total is formatted with MyApp.df before it becomes a BigDecimal
                            // in GBP. autoCapture(true) asks for the charge to be captured as part
                            // of the transaction. The result returns to onActivityResult under
                            // PAYMENT_MPOS_CARDREADER.
                            TransactionParameters transactionParameters = new TransactionParameters.Builder().charge(new BigDecimal(MyApp.df.format(totalAmount)), Currency.GBP)
                                    .statementDescriptor(statement_descriptor)
                                    .subject(selectedBusiness.statement_description)
                                    .autoCapture(true)
                                    .build();
                            Intent mposIntent = mposUi.createTransactionIntent(transactionParameters);
                            startActivityForResult(mposIntent, Constants.PAYMENT_MPOS_CARDREADER);
                        }

                    } else {
                        ToastUtils.makeSnackToast(getActivity(), "Merchant credentials not found");
                    }
                }
            } else {
                // With no reader chosen, the selector is shown again instead of starting a
                // payment.
                setCardReader();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUtils.makeSnackToast(getActivity(), "Invalid card reader port");
        }
    }

    /**
     * Loads the reader selector into the child container. Picking a BusinessCardReader stores it,
     * saves it as the default for next time and updates the pay button; any other result closes
     * the screen through the activity's back press.
     */
    private void setCardReader() {
        try {
            SelectCardReaderFragment selectCardReaderFragment = SelectCardReaderFragment.getInstance();
            changeFragment(selectCardReaderFragment);
            selectCardReaderFragment.setDialogDismissListener(result -> {
                if (result instanceof BusinessCardReader) {
                    selectedCardReader = (BusinessCardReader) result;
                    btnPaynow.setEnabled(isValid());
                    myPreferences.saveDefaultCardReader(selectedCardReader);
                } else {
                    getActivity().onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stripe Terminal readers need a location id, so a reader without one borrows the business
     * location id before either dialog reads the reader. The route then depends on the reader's
     * connectivity.
     */
    private void openStripeReaders(BusinessCardReader selectedCardReader) {
        try {
            if (selectedCardReader.s_location_id == null) {
                selectedCardReader.s_location_id = selectedBusiness.s_location_id;
            }
            if (selectedCardReader.connectivity.toLowerCase().equalsIgnoreCase("internet")) {
                askForPermission("internet");
            } else if (selectedCardReader.connectivity.toLowerCase().equalsIgnoreCase("stripebluetooth") || selectedCardReader.connectivity.toLowerCase().equalsIgnoreCase("posbluetooth")) {
                askForPermission("bluetooth");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Stripe reader dialogs run only when fine location permission is granted and location is
     * on. If the permission is missing it is requested with code 99, and
     * onRequestPermissionsResult resumes the flow. If location is off, verifyGpsEnabled shows its
     * prompt and no dialog opens in this pass.
     */
    private void askForPermission(String discoverymethod) {
        try {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (verifyGpsEnabled()) {
                    if (discoverymethod.equalsIgnoreCase("bluetooth")) {
                        showStripeBluetoothReaderDialog();
                    } else {
                        showStripeInternetReaderDialog();
                    }
                }
            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the Stripe Bluetooth payment dialog for the current reader and total. It cannot be
     * cancelled, so it ends only through its dismiss listener, whose result decides between
     * retrieving the payment intent and showing a failure.
     */
    private void showStripeBluetoothReaderDialog() {
        try {
            StripeBluetoothCardReaderPaymentFragment frag = StripeBluetoothCardReaderPaymentFragment.getInstance(selectedCardReader, totalAmount);
            frag.show(getChildFragmentManager(), "card_reader");
            frag.setCancelable(false);
            frag.setDialogDismissListener(new DialogDismissDataListener() {
                @Override
                public void onDialogDismiss(Object object, String cardBrand, String cardNumber) {
                    // Clears the amount and tip boxes before the result is handled, whether the
                    // payment succeeded or not. The amount, tipAmount and totalAmount fields keep
                    // their values for the receipt.
                    resetBox();
                    // The dialog returns the Stripe Terminal PaymentIntent type. Only its client
                    // secret is passed on, so the Android SDK's own PaymentIntent can be
                    // retrieved, and the brand and last four digits supplied by the dialog go onto
                    // the receipt.
                    if (object instanceof PaymentIntent) {
                        retrivePaymentIntentAndPrintWithId(((PaymentIntent) object).getClientSecret(), cardBrand, cardNumber);
                    } else if (object instanceof String) {
                        myApp.startPaymentFailedSound();
                        ToastUtils.makeSnackToast(getActivity(), (String) object);
                    } else {
                        myApp.startPaymentFailedSound();
                        ToastUtils.makeSnackToast(getActivity(), "Transaction was declined, aborted, or failed");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the Bluetooth dialog but for internet-connected readers: a payment intent leads
     * to retrieval and printing, a String is shown as the error text, and any other result counts
     * as a decline.
     */
    private void showStripeInternetReaderDialog() {
        try {
            StripeInternetCardReaderPaymentFragment frag = StripeInternetCardReaderPaymentFragment.getInstance(selectedCardReader, totalAmount);
            frag.show(getChildFragmentManager(), "card_reader");
            frag.setCancelable(false);
            frag.setDialogDismissListener(new DialogDismissDataListener() {
                @Override
                public void onDialogDismiss(Object object, String cardBrand, String cardNumber) {
                    resetBox();
                    if (object instanceof PaymentIntent) {
                        retrivePaymentIntentAndPrintWithId(((PaymentIntent) object).getClientSecret(), cardBrand, cardNumber);
                    } else if (object instanceof String) {
                        myApp.startPaymentFailedSound();
                        ToastUtils.makeSnackToast(getActivity(), (String) object);
                    } else {
                        myApp.startPaymentFailedSound();
                        ToastUtils.makeSnackToast(getActivity(), "Transaction was declined, aborted, or failed");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * From KitKat on, location counts as enabled only in sensors-only or high-accuracy mode, so
     * battery-saving (network-only) mode returns false, and so does an unreadable setting. Older
     * releases check whether the allowed-providers list contains the GPS provider name.
     */
    public static boolean isGpsEnabled(final Context context) {
        int locationMode;
        String locationProviders;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException ex) {
                ex.printStackTrace();
                return false;
            }
            return locationMode == Settings.Secure.LOCATION_MODE_SENSORS_ONLY || locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY;
        } else {
            locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders) && locationProviders.contains(LocationManager.GPS_PROVIDER);
        }
    }

    /**
     * Tries the settings-based check first, then asks LocationManager whether the GPS provider is
     * enabled. When both say no, a non-cancellable dialog sends the user to location settings and
     * false is returned, so callers open no reader dialog.
     */
    private boolean verifyGpsEnabled() {
        boolean gpsEnabled = false;
        boolean isGpsEnabled = isGpsEnabled(getActivity());
        if (isGpsEnabled) {
            LogUtils.e("RETURNING TRUE");
            return true;
        } else {
            LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            if (lm == null) {
                ToastUtils.makeToast(getActivity(), "Location manager null");
            }
            if (lm != null) {
                try {
                    gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                } catch (Exception ex) {
                    ToastUtils.makeLongToast(getActivity(), ex.getMessage());
                    ex.printStackTrace();
                }
            }
            if (!gpsEnabled) {
                AlertDialog gpsDialog = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.Theme_MaterialComponents_DayNight_DarkActionBar))
                        .setMessage("Please enable location services")
                        .setCancelable(false)
                        .setPositiveButton("Open location settings", (paramDialogInterface, paramInt) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))).create();
                gpsDialog.show();
            }
            return gpsEnabled;
        }
    }

    private void turnGPSOn() {
        String provider = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);

        if (!provider.contains("gps")) { //if gps is disabled
            final Intent poke = new Intent();
            poke.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider");
            poke.addCategory(Intent.CATEGORY_ALTERNATIVE);
            poke.setData(Uri.parse("3"));
            getActivity().sendBroadcast(poke);
        }
    }

    public static boolean checkGPSStatus(Context context) {
        LocationManager locationManager = null;
        boolean gpsStatus = false;
        if (locationManager == null) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
        gpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return gpsStatus;
    }

    /**
     * Body for the application fee request. The amount is the total times 100, so a 12.50 total is
     * sent as 1250 after MyApp.df formatting. The currency is fixed to GBP and the business id is
     * included.
     */
    private HashMap<String, String> generateFeeParams() {
        HashMap<String, String> params = new HashMap<>();

        params.put("amount", MyApp.df.format(totalAmount * 100));
        params.put("currency", "GBP");
        // calculateApplicationFee is only reached when connect_service is true, so calls from this
        // class always send "connect".
        params.put("transaction_type", selectedBusiness.connect_service ? "connect" : "merchant");
        params.put("business_id", selectedBusiness.id);

        return params;
    }

    /**
     * Clears the amount box, then posts the fee request. The reply carries either a ready payment
     * intent id, which starts the MposUi transaction for that intent, or a fee, which is added to
     * a new GBP charge. Both start the activity whose result comes back under
     * PAYMENT_MPOS_CARDREADER.
     */
    private void calculateApplicationFee() {
        if(getActivity() != null) {
            // Dialog and text changes are posted to the UI thread, and only when the fragment is
            // still attached to an activity.
            getActivity().runOnUiThread(() -> {
                progressBarDialog.show();
                if (etAmount.length() > 0) {
                    etAmount.getText().clear();
                }
            });
        }

        AndroidNetworking.post(ApiEndPoints.APPLICATION_FEE)
                .addBodyParameter(generateFeeParams())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if(getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                progressBarDialog.dismiss();
                            });
                        }

                        try {
                            // A payment intent id takes precedence over a fee. A reply with
                            // neither key only dismisses the progress dialog and starts nothing.
                            if(response.has("payment_intent_id")) {
                                String payIntentId = response.getString("payment_intent_id");
                                Intent mposIntent = mposUi.createTransactionIntent(payIntentId);
                                startActivityForResult(mposIntent, Constants.PAYMENT_MPOS_CARDREADER);
                            } else if(response.has("fee")) {
                                // The fee is read as a string, parsed to float and rebuilt as a
                                // BigDecimal from its string form; for example, "0.35" becomes
                                // 0.35 as the application fee beside the formatted total.
                                float applicationFee = Float.parseFloat(response.getString("fee"));
                                TransactionParameters transactionParameters = new TransactionParameters.Builder().charge(new BigDecimal(MyApp.df.format(totalAmount)), Currency.GBP)
                                        .statementDescriptor(selectedBusiness.statement_descriptor)
                                        .applicationFee(new BigDecimal("" + applicationFee))
                                        .subject(selectedBusiness.statement_description)
                                        .autoCapture(true)
                                        .build();

                                Intent mposIntent = mposUi.createTransactionIntent(transactionParameters);
                                startActivityForResult(mposIntent, Constants.PAYMENT_MPOS_CARDREADER);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.makeSnackToast(getActivity(), "Something went wrong!");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        try {
                            anError.printStackTrace();
                            LogUtils.e("MOTO PAYMENT ERROR");
                            LogUtils.e(anError.getErrorBody());
                            if(getActivity() != null) {
                                getActivity().runOnUiThread(() -> {
                                    progressBarDialog.dismiss();
                                });
                            }
                            // A 400 reply carries an ApiError whose message is shown; any other
                            // code shows "Unknown Error". After either, a lost connection also
                            // triggers the app's no-internet handling.
                            if (anError.getErrorCode() == 400) {
                                ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                ToastUtils.makeSnackToast(getActivity(), apiError.getMessage());
                            } else {
                                ToastUtils.makeSnackToast(getActivity(), "Unknown Error");
                            }

                            if(!CommonFunctions.isConnected(getActivity())) {
                                myApp.noInternet(getActivity());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Attaches money formatting to both fields and keeps the pay button enabled only while isValid
     * holds. The pay handler turns the field text into amount, tip and total, then applies the
     * reader, zero-amount and repeat-tap checks before starting a payment.
     */
    private void setListeners() {
        try {
            etAmount.addTextChangedListener(new MoneyTextWatcher(etAmount));
            // Added after the MoneyTextWatcher, so each edit runs the formatting watcher first and
            // this enablement check afterwards.
            etAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    btnPaynow.setEnabled(isValid());
                }
            });
            etTip.addTextChangedListener(new MoneyTextWatcher(etTip));
            btnPaynow.setOnClickListener(view -> {
                // Commas are stripped before parsing, so "1,250.00" becomes 1250.0. With amount
                // "12.50" and tip "1.50" the total is 14.0; an empty tip field means a tip of 0
                // and a total equal to the amount.
                if (etTip.getText().toString().equalsIgnoreCase("")) {
                    amount = Float.parseFloat(etAmount.getText().toString().replace(",", ""));
                    totalAmount = amount;
                    tipAmount = 0;
                } else {
                    amount = Float.parseFloat(etAmount.getText().toString().replace(",", ""));
                    tipAmount = Float.parseFloat(etTip.getText().toString().replace(",", ""));
                    totalAmount = amount + tipAmount;
                }
                // The reader check comes before the timing check, so a tap rejected here does not
                // move lastClickTime.
                if (selectedCardReader == null) {
                    ToastUtils.makeSnackToast(getActivity(), "Please select reader");
                    return;
                }
                if (totalAmount > 0) {
                    long currentClickTime = SystemClock.elapsedRealtime();
                    // Only taps that reach this point with a positive total are timed, and
                    // lastClickTime moves only when a tap is accepted.
                    long elapsedTime = currentClickTime - lastClickTime;

                    // Ignore double click
                    if (elapsedTime <= MIN_CLICK_INTERVAL) {
                        return;
                    }
                    lastClickTime = currentClickTime;
                    setUpMposTerminal();
                } else {
                    ToastUtils.makeSnackToast(getActivity(), "Amount should be greater than zero");
                }
            });

            // Cancel clears only the amount box; the tip text and the stored amounts stay as they
            // are.
            btnCancel.setOnClickListener(view -> {
                if (etAmount.length() > 0) {
                    etAmount.getText().clear();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the amount text is non-empty and a reader is selected. The amount is not
     * parsed here, so a value of zero passes this check and is caught by the pay handler.
     */
    private boolean isValid() {
        if (Validators.isNullOrEmpty(etAmount.getText().toString()) || selectedCardReader == null) {
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 99 with a granted first result continues. The GPS check and the
        // connectivity choice are repeated because the flow was interrupted while permission was
        // requested. Denial does nothing further.
        if (requestCode == 99 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (verifyGpsEnabled()) {
                if (selectedCardReader.connectivity.toLowerCase().equalsIgnoreCase("internet")) {
                    showStripeInternetReaderDialog();
                } else if (selectedCardReader.connectivity.toLowerCase().equalsIgnoreCase("stripebluetooth") || selectedCardReader.connectivity.toLowerCase().equalsIgnoreCase("posbluetooth")) {
                    showStripeBluetoothReaderDialog();
                }
            }
        }
    }

    /**
     * Handles two result codes. MposUi transactions play a sound, then print on approval or show a
     * cancelled dialog; Stripe web view payments read a status extra and, on success, retrieve and
     * print the payment intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == Constants.PAYMENT_MPOS_CARDREADER) {
                boolean status = false;
                // Only result code 2001 counts as approved here; every other code plays the
                // failure sound and reports a decline.
                if (resultCode == 2001) {
                    status = true;
                    myApp.startPaymentSuccessSound();
                    ToastUtils.makeSnackToast(getActivity(), "Payment Approved");
                } else {
                    myApp.startPaymentFailedSound();
                    ToastUtils.makeSnackToast(getActivity(), "Transaction was declined, aborted, or failed");
                }
                try {
                    // The finished transaction is read back from the initialized MposUi instance.
                    // A receipt prints only when it exists and the result was approved; a missing
                    // transaction, a decline or an exception all show the same cancelled dialog.
                    Transaction transaction = MposUi.getInitializedInstance().getTransaction();
                    if (transaction != null && status) {
                        createCardReaderPrint(transaction, status);
                    } else {
                        ConfirmationDialogFragment failedDialogFrag = ConfirmationDialogFragment.getInstance("Failed response", "Transaction Cancelled", 2, "OKAY", null);
                        failedDialogFrag.show(getChildFragmentManager(), "dialog");
                    }
                } catch (Exception e) {
                    ToastUtils.makeLongToast(getActivity(), e.toString());
                    ConfirmationDialogFragment failedDialogFrag = ConfirmationDialogFragment.getInstance("Failed response", "Transaction Cancelled", 2, "OKAY", null);
                    failedDialogFrag.show(getChildFragmentManager(), "dialog");
                    e.printStackTrace();
                }
                // The boxes are reset after every MposUi result, whichever branch ran above.
                resetBox();
            }

            if (requestCode == Constants.PAYMENT_WEBVIEW_CARDREADER) {
                if (data != null) {
                    String statusResponse = data.getStringExtra("status");
                    if (Validators.isNullOrEmpty(statusResponse)) {
                        myApp.startPaymentFailedSound();
                        ToastUtils.makeSnackToast(getActivity(), "Transaction was declined, aborted, or failed");
                    } else {
                        // A status of "0", an empty status and missing result data are all treated
                        // as a decline; any other status value goes on to retrieval.
                        if(statusResponse.equalsIgnoreCase("0")) {
                            myApp.startPaymentFailedSound();
                            ToastUtils.makeSnackToast(getActivity(), "Transaction was declined, aborted, or failed");
                        } else {
                            if(getActivity() != null) {
                                getActivity().runOnUiThread(() -> {
                                    {
                                        if (progressBarDialog == null) {
                                            progressBarDialog = CommonFunctions.customProgressDialog(getActivity());
                                        }
                                        progressBarDialog.show();
                                    }
                                });
                            }


                            String paymentIntentId = data.getStringExtra("payment_intent_id");
                            String clientSecret = data.getStringExtra("client_secret");

                            // Retrieval needs the stripe client built in setUpMposTerminal's
                            // Stripe branch. The payment intent is looked up by client secret
                            // only, and the boxes are reset straight after the request starts.
                            retrivePaymentIntentAndPrint(clientSecret);
                            resetBox();
                        }
                    }
                } else {
                    myApp.startPaymentFailedSound();
                    ToastUtils.makeSnackToast(getActivity(), "Transaction was declined, aborted, or failed");
                    resetBox();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Waits 300 ms on the calling thread, then posts "0.00" into both boxes on the UI thread. When
     * called from a UI callback this pauses that thread; nothing happens if the fragment is
     * detached.
     */
    private void resetBox() {
        try {
            Thread.sleep(300);
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    etAmount.setText("0.00");
                    etTip.setText("0.00");
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows progress, retrieves the payment intent with the Android Stripe client, then looks up
     * its payment method on a worker thread to get the card brand and last four digits. It plays
     * the result sound and prints the receipt on the UI thread.
     */
    private void retrivePaymentIntentAndPrint(String clientSecret) {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    if (progressBarDialog == null) {
                        progressBarDialog = CommonFunctions.customProgressDialog(getActivity());
                    }
                    progressBarDialog.show();
                });
            }
            stripe.retrievePaymentIntent(clientSecret, new ApiResultCallback<com.stripe.android.model.PaymentIntent>() {
                @Override
                public void onSuccess(@NonNull com.stripe.android.model.PaymentIntent paymentIntent) {
                    try {
                        // The static server-side API key is set before the worker thread starts,
                        // because PaymentMethod.retrieve in that thread uses the global key. This
                        // must stay ahead of the thread start.
                        com.stripe.Stripe.apiKey = stripe_private_key;
                        // The payment method lookup is a blocking network call, and Android does
                        // not allow network calls on the main thread, so the lookup runs on this
                        // worker thread.
                        new Thread(() -> {
                            try {
                                PaymentMethod paymentMethod = PaymentMethod.retrieve(paymentIntent.getPaymentMethodId());
                                // Approval is decided by the status text containing "succeeded";
                                // any other status prints a receipt marked Declined.
                                boolean status = paymentIntent.getStatus().toString().contains("succeeded");
                                ToastUtils.makeSnackToast(getActivity(), status ? "Payment Approved" : "Payment Declined");
                                if (status) {
                                    myApp.startPaymentSuccessSound();
                                } else {
                                    myApp.startPaymentFailedSound();
                                }
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> printUsingPaymentIntent("Customer Copy", paymentIntent, paymentMethod.getCard() != null ? paymentMethod.getCard().getBrand() : "", paymentMethod.getCard() != null ? paymentMethod.getCard().getLast4() : "", status));
                                }

                            } catch (StripeException e) {
                                e.printStackTrace();
                                boolean status = paymentIntent.getStatus().toString().contains("succeeded");
                                ToastUtils.makeSnackToast(getActivity(), status == false ? "Payment Declined" : "Payment Approved");
                                if (status) {
                                    myApp.startPaymentSuccessSound();
                                } else {
                                    myApp.startPaymentFailedSound();
                                }
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> {
                                        printUsingPaymentIntent("Customer Copy", paymentIntent, "", "", status);
                                    });
                                }
                            }
                            // The progress dialog is dismissed after either branch, on the UI
                            // thread, and is created first if it was lost.
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(() -> {
                                    if (progressBarDialog == null) {
                                        progressBarDialog = CommonFunctions.customProgressDialog(getActivity());
                                    }
                                    progressBarDialog.dismiss();
                                });
                            }
                        }).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(@NonNull Exception e) {
                    e.printStackTrace();
                    progressBarDialog.dismiss();
                    ToastUtils.makeLongToast(getActivity(), e.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same retrieval and printing as retrivePaymentIntentAndPrint, except that the card brand and
     * last four digits come from the reader dialog instead of a payment method lookup; null values
     * from the dialog print as empty text.
     */
    private void retrivePaymentIntentAndPrintWithId(String clientSecret, String cardBrand, String cardNumber) {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    if (progressBarDialog == null) {
                        progressBarDialog = CommonFunctions.customProgressDialog(getActivity());
                    }
                    progressBarDialog.show();
                });
            }
            stripe.retrievePaymentIntent(clientSecret, new ApiResultCallback<com.stripe.android.model.PaymentIntent>() {
                @Override
                public void onSuccess(@NonNull com.stripe.android.model.PaymentIntent paymentIntent) {
                    try {
                        com.stripe.Stripe.apiKey = stripe_private_key;
                        new Thread(() -> {
                            try {
                                // A succeeded status plays the success sound and prints Approved;
                                // every other status plays the failure sound and prints Declined.
                                boolean status = paymentIntent.getStatus().toString().contains("succeeded");
                                ToastUtils.makeSnackToast(getActivity(), status ? "Payment Approved" : "Payment Declined");
                                if (status) {
                                    myApp.startPaymentSuccessSound();
                                } else {
                                    myApp.startPaymentFailedSound();
                                }
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> printUsingPaymentIntent("Customer Copy", paymentIntent, cardBrand != null ? cardBrand : "", cardNumber != null ? cardNumber : "", status));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                boolean status = paymentIntent.getStatus().toString().contains("succeeded");
                                ToastUtils.makeSnackToast(getActivity(), status == false ? "Payment Declined" : "Payment Approved");
                                if (status) {
                                    myApp.startPaymentSuccessSound();
                                } else {
                                    myApp.startPaymentFailedSound();
                                }
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> {
                                        printUsingPaymentIntent("Customer Copy", paymentIntent, "", "", status);
                                    });
                                }
                            }
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(() -> {
                                    if (progressBarDialog == null) {
                                        progressBarDialog = CommonFunctions.customProgressDialog(getActivity());
                                    }
                                    progressBarDialog.dismiss();
                                });
                            }
                        }).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(@NonNull Exception e) {
                    e.printStackTrace();
                    progressBarDialog.dismiss();
                    ToastUtils.makeLongToast(getActivity(), e.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the receipt fields from the payment intent and the card details it is given, then
     * picks a printer by the default printer's model name. When the name matches none of the known
     * families, nothing is printed and no message is shown.
     */
    private void printUsingPaymentIntent(String printCopyType, com.stripe.android.model.PaymentIntent paymentIntent, String cardBrand, String last4, boolean status) {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    if (progressBarDialog == null) {
                        progressBarDialog = CommonFunctions.customProgressDialog(getActivity());
                    }
                    progressBarDialog.dismiss();
                });
            }
            if (ticketHeader != null) {
                header = ticketHeader.value;
            }
            if (address != null) {
                resAddress = address.value;
            }
            // The amounts come from the pay button's fields rather than from the payment intent,
            // so the receipt shows the amount and tip typed on this screen, each prefixed with £
            // and formatted by MyApp.df.
            actualAmount = "£" + MyApp.df.format(amount);
            tip_amount = "Tip £" + MyApp.df.format(tipAmount);
            printTotal = "£" + MyApp.df.format(totalAmount);
            card = "Card                    " + cardBrand;
            account = "Account      " + last4;
            stripe_id = "TID  " + paymentIntent.getId();
            // Stripe receipts always print PIN as the entry mode; only the MposUi path derives the
            // mode from the transaction.
            entry_mode = "Entry Mode         " + "PIN";
            this.status = "Status            " + (status ? "Approved" : "Declined");
            please = "Please Retain Receipt\nFor Your Record";
            date_final = CommonFunctions.getCurrentTimeFormatted("dd-MM-yyyy hh:mm:ss a");
            // The card, account, transaction id, entry mode and status lines are joined with
            // newlines into one block, and each printer prints that block as a whole.
            main_content = card + "\n" + account + "\n" + stripe_id + "\n" + entry_mode + "\n" + this.status + "\n";
            footerA = "";
            footerB = "";
            if (footerASetting != null) {
                footerA = footerASetting.value;
            }
            if (footerBSetting != null) {
                footerB = footerBSetting.value;
            }

            // The merchant copy is printed first; the customer copy is offered afterwards
            if (defaultPrinter != null && defaultPrinter.printer_model_name != null) {
                // Model names are lower-cased and matched by substring in this order, and the
                // first match wins: "88 h" goes to Zonerich, then "t2" or "sunmi" to Sunmi, then
                // the 80 mm names to the network printer when an ip is set, or else to Bluetooth.
                if (defaultPrinter.printer_model_name.toLowerCase().contains("88 h")) {
                    printZonrich("Merchant Copy");
                } else if (defaultPrinter.printer_model_name.toLowerCase().contains("t2") || defaultPrinter.printer_model_name.toLowerCase().contains("sunmi")) {
                    printSunmi("Merchant Copy");
                } else if (defaultPrinter.printer_model_name.toLowerCase().contains("pos-80") || defaultPrinter.printer_model_name.toLowerCase().contains("pos 80") || defaultPrinter.printer_model_name.toLowerCase().contains("yoke4") || defaultPrinter.printer_model_name.toLowerCase().contains(Constants.KP80) || defaultPrinter.printer_model_name.toLowerCase().contains(Constants.KP_80)) {
                    if (defaultPrinter.ip != null && !defaultPrinter.ip.equalsIgnoreCase("")) {
                        printWifi("Merchant Copy");
                    } else {
                        try {
                            if (bluetoothPrinter != null) {
                                if (bluetoothPrinter.getConnectedPrinter() != null) {
                                    printBT("Merchant Copy");
                                } else {
                                    ToastUtils.makeSnackToast(getActivity(), "No bluetooth device found.");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                ToastUtils.makeLongToast(getActivity(), "No printer model found");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the receipt fields from an approved MposUi transaction. A PIN customer verification
     * is labelled EMV and any other method Contactless. The result is then printed as the merchant
     * copy on the printer matching the default model name.
     */
    private void createCardReaderPrint(Transaction transaction, boolean status) {
        try {
            payment_type = "" + transaction.getPaymentDetails().getCustomerVerification().name();
            if (payment_type.equals("PIN")) {
                payment_type = "EMV";
            } else {
                payment_type = "Contactless";
            }
            String printCopyType = "Merchant Copy";
            if (ticketHeader != null) {
                header = ticketHeader.value;
            }
            if (address != null) {
                resAddress = address.value;
            }
            actualAmount = "£" + MyApp.df.format(amount);
            tip_amount = "Tip £" + MyApp.df.format(tipAmount);
            printTotal = "£" + MyApp.df.format(totalAmount);
            // The card scheme enum name, the masked account number and the transaction identifier
            // come from the transaction's payment details and fill the card, account and TID
            // lines.
            card = "Card                    " + transaction.getPaymentDetails().getScheme().name();
            account = "Account      " + transaction.getPaymentDetails().getMaskedAccountNumber();
            stripe_id = "TID  " + transaction.getIdentifier();
            entry_mode = "Entry Mode         " + payment_type;
            this.status = "Status            " + (status ? "Approved" : "Declined");
            please = "Please Retain Receipt\nFor Your Record";
            date_final = CommonFunctions.getCurrentTimeFormatted("dd-MM-yyyy hh:mm:ss a");
            main_content = card + "\n" + account + "\n" + stripe_id + "\n" + entry_mode + "\n" + this.status + "\n";
            footerA = "";
            footerB = "";
            if (footerASetting != null) {
                footerA = footerASetting.value;
            }
            if (footerBSetting != null) {
                footerB = footerBSetting.value;
            }

            // Same printer selection as printUsingPaymentIntent: ordered substring checks on the
            // lower-cased model name, with ip deciding between network and Bluetooth for the 80 mm
            // family.
            if (defaultPrinter != null && defaultPrinter.printer_model_name != null) {
                if (defaultPrinter.printer_model_name.toLowerCase().contains("88 h")) {
                    printZonrich(printCopyType);
                } else if (defaultPrinter.printer_model_name.toLowerCase().contains("t2") || defaultPrinter.printer_model_name.toLowerCase().contains("sunmi")) {
                    printSunmi(printCopyType);
                } else if (defaultPrinter.printer_model_name.toLowerCase().contains("pos-80") || defaultPrinter.printer_model_name.toLowerCase().contains("pos 80") || defaultPrinter.printer_model_name.toLowerCase().contains("yoke4") || defaultPrinter.printer_model_name.toLowerCase().contains(Constants.KP80) || defaultPrinter.printer_model_name.toLowerCase().contains(Constants.KP_80)) {
                    if (defaultPrinter.ip != null && !defaultPrinter.ip.equalsIgnoreCase("")) {
                        printWifi(printCopyType);
                    } else {
                        try {
                            if (bluetoothPrinter != null) {
                                if (bluetoothPrinter.getConnectedPrinter() != null) {
                                    printBT(printCopyType);
                                } else {
                                    ToastUtils.makeSnackToast(getActivity(), "No bluetooth device found.");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                ToastUtils.makeLongToast(getActivity(), "No printer model found");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Connects to the Zonerich printer at the default printer's ip and waits 200 ms before sending
     * the receipt. After the merchant copy it asks whether a customer copy is needed, and
     * confirming reprints with "Customer Copy".
     */
    private void printZonrich(String printCopyType) {
        try {
            zoneRichPrinter.connectPrinter(defaultPrinter.ip);
            CommonFunctions.functionThatDelay(200);
            // When no tip was taken, null is passed in place of the tip text.
            zoneRichPrinter.printCardReaderReceipt(myApp.businessLogo, printCopyType, header, headerAlignment, actualAmount, tipAmount > 0 ? tip_amount : null, printTotal, main_content, please, date_final, footerA, footerB);
            // Only a copy type containing "merchant" opens the prompt. The customer copy does not
            // contain it, so the recursion stops after one reprint.
            if (printCopyType.toLowerCase().contains("merchant")) {
                ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.getInstance("Is Customer Copy required?", null, 0, "Confirm", "Cancel");
                confirmationDialogFragment.show(getChildFragmentManager(), "printer");
                confirmationDialogFragment.setDialogDismissListener(result -> {
                    // Only a String result equal to "confirm" (case-insensitive) reprints; Cancel
                    // or any other result ends printing.
                    if ((result instanceof String && ((String) result).equalsIgnoreCase("confirm"))) {
                        printZonrich("Customer Copy");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints through the Sunmi printer without a connect step, then offers a single customer copy
     * in the same way as the other printers.
     */
    private void printSunmi(String printCopyType) {
        try {
            sunmiPrinter.printCardReaderReceipt(myApp.businessLogo, printCopyType, header, headerAlignment, actualAmount, tipAmount > 0 ? tip_amount : null, printTotal, main_content, please, date_final, footerA, footerB);
            if (printCopyType.toLowerCase().contains("merchant")) {
                ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.getInstance("Is Customer Copy required?", null, 0, "Confirm", "Cancel");
                confirmationDialogFragment.show(getChildFragmentManager(), "printer");
                confirmationDialogFragment.setDialogDismissListener(result -> {
                    if ((result instanceof String && ((String) result).equalsIgnoreCase("confirm"))) {
                        printSunmi("Customer Copy");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Connects the shared WifiPrinter to the default printer's ip and waits 200 ms before
     * printing. The merchant copy is followed by the same customer copy prompt.
     */
    private void printWifi(String printCopyType) {
        try {
            wifiPrinter.connect(defaultPrinter.ip);
            CommonFunctions.functionThatDelay(200);
            wifiPrinter.printCardReaderReceipt(myApp.businessLogo, printCopyType, header, headerAlignment, actualAmount, tipAmount > 0 ? tip_amount : null, printTotal, main_content, please, date_final, footerA, footerB, true);
            if (printCopyType.toLowerCase().contains("merchant")) {
                ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.getInstance("Is Customer Copy required?", null, 0, "Confirm", "Cancel");
                confirmationDialogFragment.show(getChildFragmentManager(), "printer");
                confirmationDialogFragment.setDialogDismissListener(result -> {
                    if ((result instanceof String && ((String) result).equalsIgnoreCase("confirm"))) {
                        printWifi("Customer Copy");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the Bluetooth printer that the caller confirmed is connected, so there is no connect
     * step, only the 200 ms delay. A confirmed prompt reprints as the customer copy.
     */
    private void printBT(String printCopyType) {
        try {
            CommonFunctions.functionThatDelay(200);
            bluetoothPrinter.printCardReaderReceipt(myApp.businessLogo, printCopyType, header, headerAlignment, actualAmount, tipAmount > 0 ? tip_amount : null, printTotal, main_content, please, date_final, footerA, footerB, true);
            if (printCopyType.toLowerCase().contains("merchant")) {
                ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.getInstance("Is Customer Copy required?", null, 0, "Confirm", "Cancel");
                confirmationDialogFragment.show(getChildFragmentManager(), "printer");
                confirmationDialogFragment.setDialogDismissListener(result -> {
                    if ((result instanceof String && ((String) result).equalsIgnoreCase("confirm"))) {
                        printBT("Customer Copy");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The keyboard opened for the amount field is hidden when the screen loses focus and again
     * when it stops.
     */
    @Override
    public void onPause() {
        CommonFunctions.hideKeyboard(getActivity(), etAmount);
        super.onPause();
    }

    @Override
    public void onStop() {
        CommonFunctions.hideKeyboard(getActivity(), etAmount);
        super.onStop();
    }

}
