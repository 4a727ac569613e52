/*
 * Lists a business's card, PayPal and order transactions from one endpoint, grouped under daily
 * headers that show each day's total. It lets the user archive or unarchive selected items, refund
 * card transactions and print card receipts. The "type" argument sets the mode (default, archived
 * or refunded), which steers the query filter, the titles and which actions appear. onViewCreated
 * binds views and printers, reads receipt settings, wires listeners and starts the fetch; the
 * response rebuilds the shared list the adapter shows. Adapter callbacks keep three id lists in
 * step with checked items; archiving posts those lists and unSelectAll empties them.
 */
package com.example.epos_2021.merchant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.example.epos_2021.MyApp;
import com.example.epos_2021.R;
import com.example.epos_2021.base.BaseFragment;
import com.example.epos_2021.comman.CommonFunctions;
import com.example.epos_2021.comman.Validators;
import com.example.epos_2021.comman.bluetoothprinter.BluetoothPrinter;
import com.example.epos_2021.comman.printer.SunmiPrinter;
import com.example.epos_2021.comman.printer.WifiPrinter;
import com.example.epos_2021.comman.printer.ZoneRichPrinter;
import com.example.epos_2021.fragment.ConfirmationDialogFragment;
import com.example.epos_2021.interfaces.RecyclerviewItemClickListener;
import com.example.epos_2021.merchant.adapters.MerchantTransactionsAdapter;
import com.example.epos_2021.merchant.models.Header;
import com.example.epos_2021.merchant.models.MerchantBusinessesAllTransaction;
import com.example.epos_2021.merchant.models.MerchantOrderTransaction;
import com.example.epos_2021.merchant.models.MerchantPaypalTransaction;
import com.example.epos_2021.merchant.models.MerchantTransaction;
import com.example.epos_2021.models.ApiError;
import com.example.epos_2021.models.Business;
import com.example.epos_2021.models.MerchantUserPermission;
import com.example.epos_2021.models.Printer;
import com.example.epos_2021.models.SiteSetting;
import com.example.epos_2021.network.ApiEndPoints;
import com.example.epos_2021.online.fragments.EnterPasswordDialogFragment;
import com.example.epos_2021.utils.Constants;
import com.example.epos_2021.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MerchantTransactionsFragment extends BaseFragment {
    private LinearLayout llMainLayout;
    private TextView tvErrorMessage;
    private TextView tvTitle;
    private TextView tvSubTitle;
    private LinearLayout llArchiveActions;
    private TextView tvSelectTransactions;
    private TextView tvSelectedTransactions;
    private MaterialButton btnArchive;
    private MaterialButton btnCancel;
    private ImageView ivBack;
    private RecyclerView rvTransactions;
    private SwipeRefreshLayout swipeRefreshLayout;
    private AlertDialog progressDialog;
    /**
     * Mixed list of Header rows and transaction objects in display order. The adapter is built on
     * this same instance, so fetchTransactions clears and refills it in place and then notifies
     * the adapter; replacing the reference would leave the adapter showing the old list.
     */
    private ArrayList<Object> transactions = new ArrayList<>();
    private MerchantTransactionsAdapter merchantTransactionsAdapter;
    private ArrayList<MerchantTransaction> rawTransactions = new ArrayList<>();
    /**
     * Ids of checked items, one list per transaction type. The adapter's check callback fills and
     * empties them, archiveUnArchiveTransactions sends them, and unSelectAll clears them. A
     * contains check keeps each id at most once, so the sum of the three sizes is the selection
     * count.
     */
    private ArrayList<String> checkedStripeIds = new ArrayList<>();
    private ArrayList<String> checkedPaypalIds = new ArrayList<>();
    private ArrayList<String> checkedOrderIds = new ArrayList<>();


    /**
     * Read from preferences in initViews. Its model name and ip decide which printer object below
     * prints a receipt; a null printer or model name makes printTransaction return without
     * printing.
     */
    private Printer defaultPrinter;
    public WifiPrinter wifiPrinter;
    public BluetoothPrinter bluetoothPrinter;
    private ZoneRichPrinter zoneRichPrinter;
    private SunmiPrinter sunmiPrinter;
    /**
     * Receipt header and footer settings looked up in loadSettings. Each may be null, in which
     * case printTransaction passes an empty string for it.
     */
    private SiteSetting ticketHeaderTypeSetting;
    private SiteSetting ticketHeaderSetting;
    private SiteSetting footerASetting;
    private SiteSetting footerBSetting;
    /**
     * Header alignment passed to every printer call: 1 when ticket_header_type is "center", 2 when
     * it is "right", and 0 for any other value or a missing setting.
     */
    private int headerAlignment = 0;

    /**
     * Mode flags set in manageIntents from the type argument. At most one can be true, because the
     * same string is compared against two different words.
     */
    private boolean archivedTransactions = false;
    private boolean refundedTransactions = false;
    /**
     * Fixed start of the date range, sent as from_date on every fetch.
     */
    private String fromDateString = "2019-06-01";
    // Up to today: a fixed end date left every later transaction, and each new refund, unlisted.
    private String toDateString = CommonFunctions.getCurrentTimeFormatted("yyyy-MM-dd");
    /**
     * Read once, when the fragment is constructed, from the logged-in admin in preferences.
     * initViews takes the role's permissions from it.
     */
    private Business selectedBusiness = myPreferences.getLoggedInAdmin().selected_business;
    /**
     * Permissions for the current role. They are null for any role other than 1 or 2, which
     * disables refund actions in the adapter and hides the Select control.
     */
    private MerchantUserPermission permission;

    /**
     * Stores the filter under "type", which manageIntents reads back. "archived" or "refunded"
     * switch the mode; any other string gives the default listing.
     */
    public static MerchantTransactionsFragment getInstance(String filter) {
        MerchantTransactionsFragment merchantTransactionsFragment = new MerchantTransactionsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", filter);
        merchantTransactionsFragment.setArguments(bundle);
        return merchantTransactionsFragment;
    }

    /**
     * Matching ignores case, so "Refunded" also selects refunded mode. A null or empty type, or no
     * arguments at all, leaves both flags false, and generateTransactionParams then sends no
     * filter.
     */
    @Override
    protected void manageIntents() {
        super.manageIntents();
        if (getArguments() != null) {
            String type = getArguments().getString("type");
            if (!Validators.isNullOrEmpty(type)) {
                refundedTransactions = type.equalsIgnoreCase("refunded");
                archivedTransactions = type.equalsIgnoreCase("archived");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_merchant_transactions, container, false);
    }

    /**
     * Order matters: initViews creates the views and the adapter that setListeners and
     * fetchTransactions use, and settings are read before any receipt can be printed. All four
     * steps share one try, so an exception in one skips every step after it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            initViews(view);
            loadSettings();
            setListeners();
            fetchTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The two checks test the same value. A value cannot equal both "right" and "center", so at
     * most one assignment happens; for example "CENTER" gives 1 and "left" keeps 0.
     */
    private void loadSettings() {
        try {
            ticketHeaderTypeSetting = myApp.findSetting("ticket_header_type");
            if (ticketHeaderTypeSetting != null) {
                if (ticketHeaderTypeSetting.value.equalsIgnoreCase("right")) {
                    headerAlignment = 2;
                }
            }
            if (ticketHeaderTypeSetting != null) {
                if (ticketHeaderTypeSetting.value.equalsIgnoreCase("center")) {
                    headerAlignment = 1;
                }
            }
            // The lookups are stored as returned, null included; printing substitutes empty
            // strings for null settings.
            ticketHeaderSetting = myApp.findSetting("ticket_header");
            footerASetting = myApp.findSetting("footer_a");
            footerBSetting = myApp.findSetting("footer_b");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews(View view) {
        try {
            int role = myPreferences.getMerchantRole();
            // 2 = admin, 1 = supervisor
            if (role == 2) {
                // The business's permission set for this role decides whether refund and archive
                // actions are offered.
                permission = selectedBusiness.admin_permissions;
            } else if (role == 1) {
                permission = selectedBusiness.supervisor_permissions;
            } else {
                permission = null;
            }
            // Shown while archive and refund requests run, and dismissed in their callbacks.
            progressDialog = CommonFunctions.customProgressDialog(getActivity());

            defaultPrinter = myPreferences.getDefaultPrinter();
            zoneRichPrinter = new ZoneRichPrinter(getActivity());

            bluetoothPrinter = new BluetoothPrinter(getActivity());
            // connectZonerich returns the instance to keep, and that instance replaces the one
            // created two lines above.
            zoneRichPrinter = myApp.connectZonerich(zoneRichPrinter, defaultPrinter);
            // A separate try, so a failure here, such as a missing default printer, is logged and
            // view setup continues.
            try {
                wifiPrinter = WifiPrinter.getInstance();
                // Only KP80-type models connect to the printer's ip at this point.
                // printTransaction later reuses this shared instance without reconnecting.
                if (defaultPrinter.printer_model_name.toLowerCase().contains(Constants.KP80) || defaultPrinter.printer_model_name.toLowerCase().contains(Constants.KP_80)) {
                    wifiPrinter.connect(defaultPrinter.ip);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            sunmiPrinter = new SunmiPrinter(getActivity());

            llMainLayout = view.findViewById(R.id.llMainLayout);
            tvErrorMessage = view.findViewById(R.id.tvErrorMessage);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvSelectTransactions = view.findViewById(R.id.tvSelectTransactions);
            tvSelectedTransactions = view.findViewById(R.id.tvSelectedTransactions);
            tvSubTitle = view.findViewById(R.id.tvSubTitle);
            llArchiveActions = view.findViewById(R.id.llArchiveAction);
            btnArchive = view.findViewById(R.id.btnArchive);
            btnCancel = view.findViewById(R.id.btnCancel);
            ivBack = view.findViewById(R.id.ivBack);
            rvTransactions = view.findViewById(R.id.rvTransactions);
            swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
            // The subtitle is hidden in every mode.
            tvSubTitle.setVisibility(View.GONE);

            // Refunded mode never offers selection. Archived mode relabels the action button, and
            // archiveUnArchiveTransactions then posts to the unarchive endpoint.
            if (refundedTransactions) tvSelectTransactions.setVisibility(View.GONE);
            if (archivedTransactions) {
                tvTitle.setText("Archived Transactions");
                btnArchive.setText("Unarchive");
            }
            if (refundedTransactions) {
                tvTitle.setText("Refunded Transactions");
            }


            // The second argument enables refund actions only outside refunded mode and only with
            // refund permission. The three lambdas handle, in order, a check toggle, a refund
            // request and a print request.
            merchantTransactionsAdapter = new MerchantTransactionsAdapter(transactions, (!refundedTransactions && permission != null && permission.refund),
                    (pos, data) -> {
                        // Reads the checked flag the item now holds and mirrors it into the id
                        // list for its type, so checking and then unchecking an item leaves its
                        // list as before.
                        if (data instanceof MerchantTransaction) {
                            MerchantTransaction merchantTransaction = (MerchantTransaction) data;
                            if (merchantTransaction.checked) {
                                if (!checkedStripeIds.contains(merchantTransaction.id)) {
                                    checkedStripeIds.add(merchantTransaction.id);
                                }
                            } else {
                                checkedStripeIds.remove(merchantTransaction.id);
                            }
                        }

                        if (data instanceof MerchantPaypalTransaction) {
                            MerchantPaypalTransaction merchantPaypalTransaction = (MerchantPaypalTransaction) data;
                            if (merchantPaypalTransaction.checked) {
                                if (!checkedPaypalIds.contains(merchantPaypalTransaction.id)) {
                                    checkedPaypalIds.add(merchantPaypalTransaction.id);
                                }
                            } else {
                                checkedPaypalIds.remove(merchantPaypalTransaction.id);
                            }
                        }

                        if (data instanceof MerchantOrderTransaction) {
                            MerchantOrderTransaction merchantOrderTransaction = (MerchantOrderTransaction) data;
                            if (merchantOrderTransaction.checked) {
                                if (!checkedOrderIds.contains(merchantOrderTransaction.id)) {
                                    checkedOrderIds.add(merchantOrderTransaction.id);
                                }
                            } else {
                                checkedOrderIds.remove(merchantOrderTransaction.id);
                            }
                        }

                        // The count is summed over all three lists. For example, 2 card ids and 1
                        // order id show "3 transactions selected"; with nothing selected the
                        // archive bar hides.
                        if (checkedStripeIds.size() + checkedPaypalIds.size() + checkedOrderIds.size() > 0) {
                            tvSelectedTransactions.setText(checkedStripeIds.size() + checkedPaypalIds.size() + checkedOrderIds.size() + " transactions selected");
                            llArchiveActions.setVisibility(View.VISIBLE);
                        } else {
                            llArchiveActions.setVisibility(View.GONE);
                        }
                        // Redraws every row so check marks match the flags just read.
                        merchantTransactionsAdapter.notifyDataSetChanged();
                    },
                    (pos, data) -> {
                        // Only MerchantTransaction items can be refunded or printed; these two
                        // callbacks ignore all other item types.
                        if (data instanceof MerchantTransaction) {
                            refundTransaction((MerchantTransaction) data);
                        }
                    },
                    (pos, data) -> {
                        if (data instanceof MerchantTransaction) {
                            // This copy type contains "merchant", so printTransaction asks about a
                            // customer copy afterwards.
                            printTransaction("Merchant copy", (MerchantTransaction) data);
                        }
                    });
            rvTransactions.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            rvTransactions.setAdapter(merchantTransactionsAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListeners() {
        try {
            // Pull to refresh refetches with the same parameters, and the response clears any
            // selection.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                fetchTransactions();
            });
            // Toggles check mode. Leaving it relabels the control and clears every check and id
            // list, so no hidden selection is left for a later archive.
            tvSelectTransactions.setOnClickListener(v -> {
                merchantTransactionsAdapter.showCheck = !merchantTransactionsAdapter.showCheck;
                merchantTransactionsAdapter.notifyDataSetChanged();
                if (merchantTransactionsAdapter.showCheck) {
                    tvSelectTransactions.setText("Cancel");
                } else {
                    tvSelectTransactions.setText("Select");
                    unSelectAll();
                }
            });

            // Cancel goes through the Select toggle so both paths end in the same state: with
            // check mode on, this turns it off and clears the selection.
            btnCancel.setOnClickListener(v -> {
                tvSelectTransactions.performClick();
            });

            // Posts the current id lists. In archived mode the same button unarchives.
            btnArchive.setOnClickListener(v -> {
                archiveUnArchiveTransactions();
            });
            ivBack.setOnClickListener(v -> {
                getActivity().onBackPressed();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dates are yyyy-MM-dd strings: from_date is 2019-06-01 and to_date is the date when the
     * fragment was created. At most one filter is put, because at most one mode flag is true; the
     * default mode sends none.
     */
    private HashMap<String, String> generateTransactionParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("from_date", fromDateString);
        params.put("to_date", toDateString);
        params.put("nopaginate", "1");

        if (archivedTransactions) params.put("filter", "archived");
        if (refundedTransactions) params.put("filter", "refunded");
        return params;
    }

    /**
     * Called on view setup, on pull to refresh, after archiving and after a refund. Each response
     * rebuilds the whole list; nothing is merged with earlier results.
     */
    private void fetchTransactions() {
        try {
            if (getActivity() != null) {
                // UI changes are posted to the main thread, and they are skipped when the fragment
                // has no activity.
                getActivity().runOnUiThread(() -> {
                    swipeRefreshLayout.setRefreshing(true);
                    tvErrorMessage.setVisibility(View.GONE);
                });
            }
            ANRequest.GetRequestBuilder builder = AndroidNetworking.get(ApiEndPoints.MERCHANT_BUSINESSES_ALL_TRANSACTIONS);
            // business_id comes from preferences, not from selectedBusiness.
            builder.addPathParameter("business_id", myApp.myPreferences.getBusinessId());
            builder.addQueryParameter(generateTransactionParams());
            builder.build().getAsObject(MerchantBusinessesAllTransaction.class, new ParsedRequestListener() {
                @Override
                public void onResponse(Object response) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            swipeRefreshLayout.setRefreshing(false);
                        });
                    }
                    // The parsed response carries one list per transaction type.
                    MerchantBusinessesAllTransaction merchantBusinessesAllTransaction = (MerchantBusinessesAllTransaction) response;
                    ArrayList<Object> unsortedList = new ArrayList<>();
                    // The three lists are merged into one list of Object so all types can be
                    // sorted and grouped together.
                    unsortedList.addAll(merchantBusinessesAllTransaction.card_transactions);
                    unsortedList.addAll(merchantBusinessesAllTransaction.paypal_transactions);
                    unsortedList.addAll(merchantBusinessesAllTransaction.order_transactions);

                    // Newest first, across all transaction types
                    Collections.sort(unsortedList, new Comparator<Object>() {
                        public int compare(Object obj1, Object obj2) {
                            // Both times start at 0. Each instanceof line overwrites a time only
                            // for its own type, and the last matching line wins. An object of none
                            // of these types keeps 0 and sorts last. Card and order dates are
                            // parsed as "yyyy-MM-dd HH:mm:ss", PayPal dates as ISO with a literal
                            // Z.
                            Long obj1Time = 0L, obj2Time = obj1Time;
                            obj1Time = obj1 instanceof MerchantTransaction ? CommonFunctions.convertStringDateToDate(((MerchantTransaction) obj1).transaction_date_time, "yyyy-MM-dd HH:mm:ss").getTime() : obj1Time;
                            obj2Time = obj2 instanceof MerchantTransaction ? CommonFunctions.convertStringDateToDate(((MerchantTransaction) obj2).transaction_date_time, "yyyy-MM-dd HH:mm:ss").getTime() : obj2Time;
                            obj1Time = obj1 instanceof MerchantOrderTransaction ? CommonFunctions.convertStringDateToDate(((MerchantOrderTransaction) obj1).order_date, "yyyy-MM-dd HH:mm:ss").getTime() : obj1Time;
                            obj2Time = obj2 instanceof MerchantOrderTransaction ? CommonFunctions.convertStringDateToDate(((MerchantOrderTransaction) obj2).order_date, "yyyy-MM-dd HH:mm:ss").getTime() : obj2Time;
                            obj1Time = obj1 instanceof MerchantPaypalTransaction ? CommonFunctions.convertStringDateToDate(((MerchantPaypalTransaction) obj1).sale_created_at, "yyyy-MM-dd'T'HH:mm:ss'Z'").getTime() : obj1Time;
                            obj2Time = obj2 instanceof MerchantPaypalTransaction ? CommonFunctions.convertStringDateToDate(((MerchantPaypalTransaction) obj2).sale_created_at, "yyyy-MM-dd'T'HH:mm:ss'Z'").getTime() : obj2Time;

                            // The arguments are reversed to get descending order. For example,
                            // times 1000 and 2000 return a positive value, so the item at 2000
                            // comes first.
                            return obj2Time.compareTo(obj1Time);
                        }

                    });

                    // LinkedHashMap keeps keys in insertion order. Because the list is already
                    // newest first, the day groups come out newest day first.
                    Map<String, ArrayList<Object>> map = new LinkedHashMap<>();

                    String key;
                    for (Object object : unsortedList) {
                        key = "";
                        if (object instanceof MerchantTransaction) {
                            // created is in seconds; appending "000" turns it into milliseconds,
                            // so "1600000000" becomes 1600000000000. A non-empty
                            // transaction_date_time then replaces this key.
                            key = CommonFunctions.formatMiliToDesireFormat(Long.parseLong(((MerchantTransaction) object).created + "000"), "dd MMM yyyy");
                            if (!Validators.isNullOrEmpty(((MerchantTransaction) object).transaction_date_time)) {
                                key = CommonFunctions.formatUnknownDateTime(((MerchantTransaction) object).transaction_date_time, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy");
                            }
                        }
                        // Every type is keyed by a "dd MMM yyyy" day string, so items of different
                        // types on the same day share one group.
                        key = object instanceof MerchantPaypalTransaction ? CommonFunctions.formatUnknownDateTime(((MerchantPaypalTransaction) object).sale_created_at, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM yyyy") : key;
                        key = object instanceof MerchantOrderTransaction ? CommonFunctions.formatUnknownDateTime(((MerchantOrderTransaction) object).order_date, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy") : key;
                        ArrayList<Object> tempList = new ArrayList<>();
                        // For each new day, the whole sorted list is scanned again with the same
                        // key rules, which collects that day's items in sorted order. Later items
                        // of a day already seen are skipped by this check.
                        if (!map.containsKey(key)) {
                            for (Object object1 : unsortedList) {
                                if (object1 instanceof MerchantTransaction) {
                                    MerchantTransaction merchantTransaction1 = (MerchantTransaction) object1;
                                    String key1 = CommonFunctions.formatMiliToDesireFormat(Long.parseLong(merchantTransaction1.created + "000"), "dd MMM yyyy");
                                    if (!Validators.isNullOrEmpty(merchantTransaction1.transaction_date_time)) {
                                        key1 = CommonFunctions.formatUnknownDateTime(merchantTransaction1.transaction_date_time, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy");
                                    }
                                    if (key.equalsIgnoreCase(key1)) {
                                        tempList.add(merchantTransaction1);
                                    }
                                }
                                if (object1 instanceof MerchantPaypalTransaction) {
                                    MerchantPaypalTransaction paypalTransaction = (MerchantPaypalTransaction) object1;
                                    String key1 = CommonFunctions.formatUnknownDateTime(paypalTransaction.sale_created_at, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM yyyy");
                                    if (key.equalsIgnoreCase(key1)) {
                                        tempList.add(paypalTransaction);
                                    }
                                }

                                if (object1 instanceof MerchantOrderTransaction) {
                                    MerchantOrderTransaction orderTransaction = (MerchantOrderTransaction) object1;
                                    String key1 = CommonFunctions.formatUnknownDateTime(orderTransaction.order_date, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy");
                                    if (key.equalsIgnoreCase(key1)) {
                                        tempList.add(orderTransaction);
                                    }
                                }
                            }
                            // Each day key is put once, with all its items.
                            map.put(key, tempList);
                        }
                    }
                    // The reloaded items come unchecked, so the checks and id lists of the old ones
                    // are cleared with them.
                    unSelectAll();
                    // The list is cleared only after grouping has finished, so a failure earlier
                    // in this callback leaves the old rows in place.
                    transactions.clear();
                    for (Map.Entry<String, ArrayList<Object>> entry : map.entrySet()) {
                        // Per-day total. Card amounts are in hundredths and are divided by 100,
                        // negated in refunded mode: 1250 adds 12.50, or -12.50 when listing
                        // refunds. PayPal amounts are added as they are. Orders add their negated
                        // total_fee when calculated_fees is present, otherwise grand_total.
                        float total = 0;
                        for (Object data : entry.getValue()) {
                            if (data instanceof MerchantTransaction) {
                                MerchantTransaction transaction = (MerchantTransaction) data;
                                if (refundedTransactions) {
                                    total += ((transaction.amount * -1) / 100f);
                                } else {
                                    total += (transaction.amount) / 100f;
                                }
                            }

                            if (data instanceof MerchantPaypalTransaction) {
                                MerchantPaypalTransaction transaction = (MerchantPaypalTransaction) data;
                                total += transaction.transaction_amount;
                            }

                            if (data instanceof MerchantOrderTransaction) {
                                MerchantOrderTransaction orderTransaction = (MerchantOrderTransaction) data;
                                total += orderTransaction.calculated_fees != null ? (orderTransaction.calculated_fees.total_fee * -1) : orderTransaction.grand_total;
                            }
                        }
                        // Each day adds a Header row followed by its items. For example, items of
                        // 12.50 and 3.00 give a header of the currency symbol followed by 15.50,
                        // as formatted by MyApp.df.
                        Header header = new Header(entry.getKey(), MyApp.currencySymbol + MyApp.df.format(total));
                        transactions.add(header);
                        transactions.addAll(entry.getValue());
                    }
                    tvSelectTransactions.setEnabled(true);
                    llArchiveActions.setVisibility(View.GONE);
                    // Select is shown only with archive permission and a non-empty list, and never in
                    // refunded mode. The action bar is hidden after every reload.
                    if (!refundedTransactions && permission != null && permission.archive && transactions.size() > 0) {
                        tvSelectTransactions.setVisibility(View.VISIBLE);
                    } else {
                        tvSelectTransactions.setVisibility(View.GONE);
                    }

                    // A single notify redraws the rebuilt list, headers included.
                    merchantTransactionsAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(ANError anError) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            swipeRefreshLayout.setRefreshing(false);
                        });
                    }
                    // Only a 400 response reaches the user, with the message from its ApiError
                    // body. Any other failure just stops the refresh spinner and keeps the current
                    // rows.
                    if (anError.getErrorCode() == 400) {
                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                        ToastUtils.makeSnackToast(getActivity(), apiError.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Every call sends all three id lists as JSON array strings: a list holding a1 and b2 becomes
     * ["a1","b2"], and an empty list becomes "[]".
     */
    private void archiveUnArchiveTransactions() {
        try {
            String archiveUrl = ApiEndPoints.MERCHANT_BUSINESS_ALL_TRANSACTIONS_ARCHIVE;
            String unarchiveUrl = ApiEndPoints.MERCHANT_BUSINESS_ALL_TRANSACTIONS_UNARCHIVE;
            // The same selection goes to the unarchive endpoint in archived mode and to the
            // archive endpoint otherwise.
            String url = archivedTransactions ? unarchiveUrl : archiveUrl;
            progressDialog.show();
            AndroidNetworking.post(url)
                    .addPathParameter("business_id", myApp.myPreferences.getBusinessId())
                    .addBodyParameter("stripe_ids", new Gson().toJson(checkedStripeIds))
                    .addBodyParameter("paypal_ids", new Gson().toJson(checkedPaypalIds))
                    .addBodyParameter("order_ids", new Gson().toJson(checkedOrderIds))
                    .build().getAsString(new StringRequestListener() {
                @Override
                public void onResponse(String response) {
                    progressDialog.dismiss();
                    // The selection is cleared before the refetch; fetchTransactions clears it
                    // again when its response arrives.
                    unSelectAll();
                    fetchTransactions();
                    ToastUtils.makeSnackToast(getActivity(), archivedTransactions ? "Transactions unarchived" : "Transactions archived");
                }

                @Override
                public void onError(ANError anError) {
                    progressDialog.dismiss();
                    anError.printStackTrace();
                    // Only a 400 error shows its message; the selection is kept, so the user can
                    // retry.
                    if (anError.getErrorCode() == 400) {
                        ToastUtils.makeSnackToast(getActivity(), anError.getErrorAsObject(ApiError.class).getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs two dialogs in sequence. Only a String result from the amount dialog opens the password
     * dialog, and only a String result from that dialog sends the request. Any other result ends
     * the chain without a request.
     */
    private void refundTransaction(MerchantTransaction data) {
        try {
            // Prefills the full amount, converted from hundredths; for example, 1250 is offered as
            // 12.50 in MyApp.df's format.
            EnterAmountDialogFragment dialogFragment = EnterAmountDialogFragment.getInstance(MyApp.df.format(data.amount / 100f), "Enter amount you want to refund");
            dialogFragment.show(getActivity().getSupportFragmentManager(), "enter_amout");
            dialogFragment.setDialogDismissListener(o -> {
                try {
                    if (o instanceof String) {
                        String amount = (String) o;
                        EnterPasswordDialogFragment fragment = EnterPasswordDialogFragment.getInstance(null, "Please enter password", "Please enter password to refund transaction");
                        // The amount dialog uses the activity's fragment manager, but this one
                        // uses the fragment's child manager.
                        fragment.show(getChildFragmentManager(), "password");
                        fragment.setDialogDismissListener(o1 -> {
                            if (o1 instanceof String) {
                                // Passes the amount text exactly as entered, together with the
                                // password.
                                refundTransaction(data, amount, (String) o1);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the entered amount and password for this transaction's id and business. On success,
     * the local object is changed for the receipt, a merchant copy prints, and the list reloads.
     */
    private void refundTransaction(MerchantTransaction merchantTransaction, String amount, String password) {
        try {
            progressDialog.show();
            AndroidNetworking.post(ApiEndPoints.merchant_refund_transaction).addBodyParameter("amount", amount)
                    .addBodyParameter("password", password)
                    .addPathParameter("business_id", myPreferences.getBusinessId())
                    .addPathParameter("id", merchantTransaction.id)
                    .build().getAsObject(MerchantTransaction.class, new ParsedRequestListener() {
                @Override
                public void onResponse(Object response) {
                    // The dismiss is posted to the main thread and skipped when the activity is
                    // gone.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            progressDialog.dismiss();
                        });
                    }
                    // The local object is updated so the receipt shows "Refund" and the refunded
                    // amount. For example, "5.00" becomes 500 hundredths and prints as £5.00.
                    merchantTransaction.reporting_category = "refund";
                    merchantTransaction.amount = Float.parseFloat(amount) * 100f;

                    ToastUtils.makeLongToast(getActivity(), "Transaction refunded successfully");
                    // Printing runs before the refetch replaces the list. The copy type contains
                    // "merchant", so a customer copy is offered afterwards.
                    printTransaction("Merchant Copy", merchantTransaction);
                    fetchTransactions();
                }

                @Override
                public void onError(ANError anError) {
                    progressDialog.dismiss();
                    if (anError.getErrorCode() == 400) {
                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                        ToastUtils.makeLongToast(getActivity(), apiError.getMessage());
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the checks on items currently in transactions, then all three id lists. It resets the
     * counter text and hides the archive bar, but it leaves check mode (showCheck) as it is.
     */
    private void unSelectAll() {
        try {
            for (Object data : transactions) {
                if (data instanceof MerchantTransaction) {
                    ((MerchantTransaction) data).checked = false;
                }
                if (data instanceof MerchantOrderTransaction) {
                    ((MerchantOrderTransaction) data).checked = false;
                }
                if (data instanceof MerchantPaypalTransaction) {
                    ((MerchantPaypalTransaction) data).checked = false;
                }

            }
            // Clearing the id lists together with the flags keeps the archive request from sending
            // items that no longer look selected.
            checkedStripeIds.clear();
            checkedOrderIds.clear();
            checkedPaypalIds.clear();

            tvSelectedTransactions.setText("0 transactions selected");
            merchantTransactionsAdapter.notifyDataSetChanged();
            llArchiveActions.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the receipt text once and sends it to a single printer, chosen by lowercase substring
     * matches on the default printer's model name; a model matching no branch prints nothing and
     * shows no message. After a copy type containing "merchant" (any case), the user is asked
     * about a customer copy. Confirming reprints with "Customer Copy", which lacks "merchant", so
     * at most one extra copy follows.
     */
    private void printTransaction(String copyType, MerchantTransaction merchantTransaction) {
        try {
            // amount is in hundredths: 1250 prints as £12.50 in MyApp.df's format.
            String amount = "£" + MyApp.df.format(merchantTransaction.amount / 100f);
            String details = "Card                 " + merchantTransaction.card_brand + "\n";
            details += "Account      " + merchantTransaction.card_number + "\n";
            details += "TID  " + merchantTransaction.txn_id + "\n";

            // Any category other than "charge" prints as "Refund", which is why a refund sets
            // reporting_category before printing.
            details += "Status            " + (merchantTransaction.reporting_category.equalsIgnoreCase("charge") ? "Approved" : "Refund") + "\n";
            // created is in seconds and becomes milliseconds by appending "000". A non-numeric
            // value throws NumberFormatException, which the outer catch logs before anything
            // prints.
            String date = CommonFunctions.formatMiliToDesireFormat(Long.parseLong(merchantTransaction.created + "000"), "dd/MM/yyyy hh:mm a");
            String footerA = "Please Retain Receipt\nFor Your Record";
            // This check comes after the text is built but before any printer is touched.
            if (defaultPrinter == null || defaultPrinter.printer_model_name == null) return;
            // First family: these model names print with the ZoneRich-style methods, over
            // bluetooth when there is no ip and over the network otherwise.
            if (defaultPrinter.printer_model_name.toLowerCase().contains("88 h") ||
                    defaultPrinter.printer_model_name.toLowerCase().contains("pos-80") ||
                    defaultPrinter.printer_model_name.toLowerCase().contains("pos 80") ||
                    defaultPrinter.printer_model_name.toLowerCase().contains("yoke4")) {
                // A null or empty ip means bluetooth. Without a connected device the user sees a
                // message and nothing prints.
                if (defaultPrinter.ip == null || defaultPrinter.ip.equalsIgnoreCase("")) {
                    try {
                        if (bluetoothPrinter == null) return;
                        if (bluetoothPrinter.getConnectedPrinter() == null) {
                            ToastUtils.makeLongToast(getActivity(), "No bluetooth device found.");
                            return;
                        }
                        bluetoothPrinter.printCardReaderReceiptZoneRich(myApp.businessLogo, copyType, ticketHeaderSetting != null ? ticketHeaderSetting.value : "", headerAlignment, amount, null, amount, details, footerA, date, footerASetting != null ? footerASetting.value : "", footerBSetting != null ? footerBSetting.value : "");
                        if (copyType.toLowerCase().contains("merchant")) {
                            // The same prompt follows a merchant copy in every branch; only a
                            // "confirm" result prints the customer copy.
                            ConfirmationDialogFragment dialogFragment = ConfirmationDialogFragment.getInstance("Print", "Is Customer Copy required?", 0, "Confirm", "Cancel");
                            dialogFragment.show(getChildFragmentManager(), "action");
                            dialogFragment.setDialogDismissListener(o -> {
                                if (o instanceof String && ((String) o).equalsIgnoreCase("confirm")) {
                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(() -> {
                                            // The reprint is posted to the main thread and is
                                            // skipped if the fragment has lost its activity.
                                            printTransaction("Customer Copy", merchantTransaction);
                                        });
                                    }
                                }
                            });
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        // With an ip, zoneRichPrinter connects to that ip on every print before
                        // printing.
                        zoneRichPrinter.connectPrinter(defaultPrinter.ip);
                        zoneRichPrinter.printCardReaderReceipt(myApp.businessLogo, copyType, ticketHeaderSetting != null ? ticketHeaderSetting.value : "", headerAlignment, amount, null, amount, details, footerA, date, footerASetting != null ? footerASetting.value : "", footerBSetting != null ? footerBSetting.value : "");
                        if (copyType.toLowerCase().contains("merchant")) {
                            ConfirmationDialogFragment dialogFragment = ConfirmationDialogFragment.getInstance("Print", "Is Customer Copy required?", 0, "Confirm", "Cancel");
                            dialogFragment.show(getChildFragmentManager(), "action");
                            dialogFragment.setDialogDismissListener(o -> {
                                if (o instanceof String && ((String) o).equalsIgnoreCase("confirm")) {
                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(() -> {
                                            printTransaction("Customer Copy", merchantTransaction);
                                        });
                                    }
                                }
                            });
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();

                    }
                }
            } else if (defaultPrinter.printer_model_name.toLowerCase().contains("t2") || defaultPrinter.printer_model_name.toLowerCase().contains("sunmi")) {
                try {
                    sunmiPrinter.printCardReaderReceipt(myApp.businessLogo, copyType, ticketHeaderSetting != null ? ticketHeaderSetting.value : "", headerAlignment, amount, null, amount, details, footerA, date, footerASetting != null ? footerASetting.value : "", footerBSetting != null ? footerBSetting.value : "");
                    if (copyType.toLowerCase().contains("merchant")) {
                        ConfirmationDialogFragment dialogFragment = ConfirmationDialogFragment.getInstance("Print", "Is Customer Copy required?", 0, "Confirm", "Cancel");
                        dialogFragment.show(getChildFragmentManager(), "action");
                        dialogFragment.setDialogDismissListener(o -> {
                            if (o instanceof String && ((String) o).equalsIgnoreCase("confirm")) {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> {
                                        printTransaction("Customer Copy", merchantTransaction);
                                    });
                                }
                            }
                        });
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else if (defaultPrinter.printer_model_name.toLowerCase().contains(Constants.KP_80) || defaultPrinter.printer_model_name.toLowerCase().contains(Constants.KP80)) {
                if (defaultPrinter.ip == null || defaultPrinter.ip.equalsIgnoreCase("")) {
                    try {
                        if (bluetoothPrinter == null) return;
                        if (bluetoothPrinter.getConnectedPrinter() == null) {
                            ToastUtils.makeLongToast(getActivity(), "No bluetooth device found.");
                            return;
                        }
                        // Calls functionThatDelay(200) before sending the receipt; the wifi path
                        // below does the same.
                        CommonFunctions.functionThatDelay(200);
                        bluetoothPrinter.printCardReaderReceipt(myApp.businessLogo, copyType, ticketHeaderSetting != null ? ticketHeaderSetting.value : "", headerAlignment, amount, null, amount, details, footerA, date, footerASetting != null ? footerASetting.value : "", footerBSetting != null ? footerBSetting.value : "", false);
                        if (copyType.toLowerCase().contains("merchant")) {
                            ConfirmationDialogFragment dialogFragment = ConfirmationDialogFragment.getInstance("Print", "Is Customer Copy required?", 0, "Confirm", "Cancel");
                            dialogFragment.show(getChildFragmentManager(), "action");
                            dialogFragment.setDialogDismissListener(o -> {
                                if (o instanceof String && ((String) o).equalsIgnoreCase("confirm")) {
                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(() -> {
                                            printTransaction("Customer Copy", merchantTransaction);
                                        });
                                    }
                                }
                            });
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        CommonFunctions.functionThatDelay(200);
                        // Uses the shared wifiPrinter connected in initViews; this path opens no
                        // new connection.
                        wifiPrinter.printCardReaderReceipt(myApp.businessLogo, copyType, ticketHeaderSetting != null ? ticketHeaderSetting.value : "", headerAlignment, amount, null, amount, details, footerA, date, footerASetting != null ? footerASetting.value : "", footerBSetting != null ? footerBSetting.value : "", false);
                        if (copyType.toLowerCase().contains("merchant")) {
                            ConfirmationDialogFragment dialogFragment = ConfirmationDialogFragment.getInstance("Print", "Is Customer Copy required?", 0, "Confirm", "Cancel");
                            dialogFragment.show(getChildFragmentManager(), "action");
                            dialogFragment.setDialogDismissListener(o -> {
                                if (o instanceof String && ((String) o).equalsIgnoreCase("confirm")) {
                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(() -> {
                                            printTransaction("Customer Copy", merchantTransaction);
                                        });
                                    }
                                }
                            });
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();

                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
