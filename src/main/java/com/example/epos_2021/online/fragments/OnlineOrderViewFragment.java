/*
 * Shows one online order loaded from the server by its id and lets staff accept, reject, delay,
 * finish it or notify the customer. It also prints a receipt and an optional kitchen copy. The
 * fragment arguments supply order_id and order_type. A background thread starts the fetch, and
 * each successful response replaces orderDetail and the item list before updateViews renders
 * totals, labels and the action buttons. Status changes are posted to the server, update
 * orderDetail locally and then go through printOrder, which picks a printer driver from the model
 * name of defaultPrinter. Flows that finish printing broadcast ORDER_STATUS_CHANGE with the order
 * as JSON and leave the screen.
 */
package com.example.epos_2021.online.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.example.epos_2021.MyApp;
import com.example.epos_2021.R;
import com.example.epos_2021.comman.CommonFunctions;
import com.example.epos_2021.comman.Validators;
import com.example.epos_2021.comman.bluetoothprinter.BluetoothPrinter;
import com.example.epos_2021.comman.printer.SunmiPrinter;
import com.example.epos_2021.comman.printer.WifiPrinter;
import com.example.epos_2021.comman.printer.ZoneRichPrinter;
import com.example.epos_2021.fragment.ConfirmationDialogFragment;
import com.example.epos_2021.models.ApiError;
import com.example.epos_2021.models.PrepLocation;
import com.example.epos_2021.models.Printer;
import com.example.epos_2021.models.Restaurant;
import com.example.epos_2021.models.SiteSetting;
import com.example.epos_2021.network.ApiEndPoints;
import com.example.epos_2021.online.adapters.OrderedProductItemsAdapter;
import com.example.epos_2021.online.base.BaseFragment;
import com.example.epos_2021.online.interfaces.DialogDismissListener;
import com.example.epos_2021.online.models.OrderDetail;
import com.example.epos_2021.online.models.OrderProductDetail;
import com.example.epos_2021.utils.Constants;
import com.example.epos_2021.utils.LogUtils;
import com.example.epos_2021.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Fragment for a single order. Its fields keep the bound views, the printer drivers, the fetched
 * OrderDetail and the flags carried by the status broadcast. The dialog listeners feed their
 * results back into the same accept, reject and print flow.
 */
public class OnlineOrderViewFragment extends BaseFragment {

    private RecyclerView rvCartItems;
    private TextView tvOrderNumber, tvOrderPaymentStatus, tvMiles, tvPreparationTime;
    private TextView tvOrderDate, tvDeliveryTime;
    private TextView tvDeliveryInstructionsTitle, tvDeliveryInstruction, tvDeliveryReadMore;
    private TextView tvInstructionTitle, tvInstructions, tvReadMore;
    private TextView tvCustomerName, tvCustomerMobile, tvDeliveryAddress, tvTotal, tvPaymentMethodName, tvCardDetails;
    private TextView tvSubTotal, tvServiceCharge, tvDeliveryFee, tvDiscount, tvTipAmount, tvRewardDiscount, tvRewardDiscountLabel, tvCharityAmount, tvWalletAmount, tvGratuityAmount;
    private LinearLayout llLoading, llCancelReason, llServiceCharge, llDeliveryFee, llDiscount, llTipAmount, llCharityAmount, llRewardDiscount, llWalletAmount, llGratuity;
    private MaterialButton btnAccept, btnReject, btnPrint, btnDelay, btnSetReminder, btnOnTheWay, btnReadytoCollect;
    private MaterialCardView cvInstruction, cvDeliveryInstructions;
    private MaterialCardView cvData;
    private Chip ivBack;
    private LinearLayout llNoRecords, llData, llMainLayout;

    /**
     * One driver object per printer family. All four are built in initViews, and continuePrint and
     * continueForKitchenCopy choose among them by printer model name.
     */
    private ZoneRichPrinter zoneRichPrinter;
    private SunmiPrinter sunmiPrinter;
    private WifiPrinter wifiPrinter;
    private BluetoothPrinter bluetoothPrinter;

    /**
     * Stays -1 until manageIntents reads the arguments. The labels below treat 0 as dine-in
     * (served at the restaurant), 1 as delivery (distance and address shown) and 2 as collection.
     * A Bundle that lacks the key gives 0.
     */
    private int order_type = -1;

    private String order_id;
    private OrderDetail orderDetail;
    private OrderedProductItemsAdapter productItemsAdapter;
    private ArrayList<OrderProductDetail> productDetails = new ArrayList<>();
    /**
     * Set by updateViews, and only ever true for order_type above 0. It decides the "Preorder for"
     * status text, the orange colour and whether the reminder button shows.
     */
    private boolean isPreOrder;
    /**
     * Found under open_cash_drawer_after_send_to_kitchen. A kitchen copy opens the cash drawer
     * only when this value is "yes" in any case and the matching prep location allows it.
     */
    private SiteSetting buzzerSetting;
    /**
     * When its value is "auto", the kitchen copy follows the receipt without asking. When the
     * setting is missing or holds any other value, a confirmation dialog is shown first.
     */
    private SiteSetting kitchenCopyType;
    /**
     * Read once when the fragment object is constructed. Its service_charge_status is copied onto
     * every fetched order, so the restaurant value, not the response, decides whether the service
     * charge row shows.
     */
    private final Restaurant savedRestaurant = myApp.myPreferences.getRestaurant();
    /**
     * Message carried by the status-change broadcast. Each action sets it before
     * sendStatusChangeEvent runs, either directly or at the end of printing.
     */
    String orderStatusMessage = "";
    /**
     * Chosen in initViews from the default_prep_location_for_web setting. It stays null when the
     * setting is empty or no business printer has that id, and then kitchen copies fall back to
     * defaultPrinter.
     */
    protected Printer defaultOnlineKitchenPrinter;
    /**
     * Receives the reason chosen in the reject dialog. A value that is not a String triggers no
     * request.
     */
    DialogDismissListener rejectOrderDialogListener = data -> {
        if (data instanceof String) {
            rejectOrder(String.valueOf(data));
        }
    };

    /**
     * Runs when the set-time dialog closes for delivery and collection orders. It changes only
     * local state and does not call acceptOrder: data is cast to String and stored as the
     * preparation time, then printing starts. That print chain later sends the broadcast.
     */
    DialogDismissListener acceptOrderDialogListener = data -> {
        orderStatusMessage = "Order has been accepted";
        orderDetail.status = "Accepted";
        orderDetail.preparation = (String) data;
        ToastUtils.showSnackBarFull(getActivity(), llMainLayout, "Order has been accepted", "success");
        btnReadytoCollect.setVisibility(View.VISIBLE);
        printOrder();
    };

    /**
     * After a delay is chosen, the order is fetched again so the new times show, and the list
     * screen is told through the broadcast. The broadcast is sent without waiting for that fetch
     * to finish.
     */
    DialogDismissListener orderDelayDialogListener = data -> {
        fetchOrderDetails();
        orderStatusMessage = "Order time has been extended";
        sendStatusChangeEvent();
        ToastUtils.showSnackBarFull(getActivity(), llMainLayout, "Order has been delayed", "reject");
    };

    /**
     * Set to true only after a successful reject and sent as the broadcast's "rejected" extra.
     * Successful accept and deliver responses reset it to false.
     */
    boolean orderRejected = false;

    /**
     * Stores both values in the arguments Bundle, which the fragment keeps across recreation;
     * manageIntents reads them back.
     */
    public static OnlineOrderViewFragment getInstance(String order_id, int order_type) {
        OnlineOrderViewFragment onlineOrderViewFragment = new OnlineOrderViewFragment();
        Bundle arguments = new Bundle();
        arguments.putString("order_id", order_id);
        arguments.putInt("order_type", order_type);
        onlineOrderViewFragment.setArguments(arguments);
        return onlineOrderViewFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_order_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the network load off the UI thread and then wires the buttons. orderDetail stays
        // null until the first response arrives.
        fetchData();
        setListeners();
    }

    @Override
    protected void manageIntents() {
        super.manageIntents();
        // Without arguments, order_id stays null and order_type keeps -1, which routes the fetch
        // to the general online orders endpoint.
        if (getArguments() != null) {
            order_id = getArguments().getString("order_id");
            order_type = getArguments().getInt("order_type");
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);

        zoneRichPrinter = new ZoneRichPrinter(getActivity());
        // The new ZoneRich instance is passed to myApp.connectZonerich together with
        // defaultPrinter and replaced by whatever that call returns. Every later ZoneRich call
        // uses the returned object.
        zoneRichPrinter = myApp.connectZonerich(zoneRichPrinter, defaultPrinter);

        sunmiPrinter = new SunmiPrinter(getActivity());
        wifiPrinter = WifiPrinter.getInstance();
        bluetoothPrinter = new BluetoothPrinter(getActivity());

        // Both settings are looked up once per view creation; a later change to the site settings
        // is not seen until the view is rebuilt.
        kitchenCopyType = myApp.findSetting("kitchen_copy_type");
        buzzerSetting = myApp.findSetting("open_cash_drawer_after_send_to_kitchen");

        SiteSetting defaultKitchenPrinter = myApp.findSetting("default_prep_location_for_web");
        // The business printer list is searched only when the setting holds a non-empty id. Ids
        // are compared ignoring case, and the first printer that matches wins.
        if (defaultKitchenPrinter != null && !Validators.isNullOrEmpty(defaultKitchenPrinter.value)) {
            List<Printer> printers = loggedInAdmin.selected_business.printers;
            for (Printer printer : printers) {
                if (printer.id.equalsIgnoreCase(defaultKitchenPrinter.value)) {
                    this.defaultOnlineKitchenPrinter = printer;
                    break;
                }
            }
        }


        rvCartItems = view.findViewById(R.id.rvCartItems);

        tvOrderNumber = view.findViewById(R.id.tvOrderNumber);
        tvOrderPaymentStatus = view.findViewById(R.id.tvOrderPaymentStatus);
        tvOrderDate = view.findViewById(R.id.tvOrderDate);
        tvDeliveryTime = view.findViewById(R.id.tvDeliveryTime);
        tvMiles = view.findViewById(R.id.tvMiles);
        tvCustomerName = view.findViewById(R.id.tvCustomerName);
        tvCustomerMobile = view.findViewById(R.id.tvCustomerMobile);
        tvDeliveryAddress = view.findViewById(R.id.tvDeliveryAddress);
        tvTotal = view.findViewById(R.id.tvTotal);
        tvPaymentMethodName = view.findViewById(R.id.tvPaymentMethodName);
        tvCardDetails = view.findViewById(R.id.tvCardDetails);
        tvReadMore = view.findViewById(R.id.tvReadMore);
        cvInstruction = view.findViewById(R.id.cvInstruction);
        tvInstructions = view.findViewById(R.id.tvInstructions);
        tvInstructionTitle = view.findViewById(R.id.tvInstructionsTitle);
        tvDeliveryReadMore = view.findViewById(R.id.tvDeliveryReadMore);
        cvDeliveryInstructions = view.findViewById(R.id.cvDeliveryInstruction);
        tvDeliveryInstruction = view.findViewById(R.id.tvDeliveryInstructions);
        tvDeliveryInstructionsTitle = view.findViewById(R.id.tvDeliveryInstructionsTitle);
        tvPreparationTime = view.findViewById(R.id.tvPreparationTime);
        tvSubTotal = view.findViewById(R.id.tvSubtotal);
        tvServiceCharge = view.findViewById(R.id.tvServiceFee);
        tvDeliveryFee = view.findViewById(R.id.tvDeliveryFee);
        tvDiscount = view.findViewById(R.id.tvDiscount);
        tvTipAmount = view.findViewById(R.id.tvTipAmount);
        tvRewardDiscount = view.findViewById(R.id.tvRewardDiscount);
        tvRewardDiscountLabel = view.findViewById(R.id.tvRewardDiscountLabel);
        tvCharityAmount = view.findViewById(R.id.tvCharityAmount);
        tvWalletAmount = view.findViewById(R.id.tvWalletAmount);
        tvGratuityAmount = view.findViewById(R.id.tvGratuityAmount);
        llCharityAmount = view.findViewById(R.id.ll_CharityAmount);
        llDeliveryFee = view.findViewById(R.id.ll_Delivery);
        llDiscount = view.findViewById(R.id.ll_Discount);
        llTipAmount = view.findViewById(R.id.ll_TipAmount);
        llWalletAmount = view.findViewById(R.id.ll_WalletAmount);
        llRewardDiscount = view.findViewById(R.id.llRewardDiscount);
        llServiceCharge = view.findViewById(R.id.ll_ServiceCharge);
        llGratuity = view.findViewById(R.id.ll_Gratuity);
        llLoading = view.findViewById(R.id.llLoading);
        cvData = view.findViewById(R.id.cvData);
        btnAccept = view.findViewById(R.id.btnAccept);
        btnReject = view.findViewById(R.id.btnReject);
        btnSetReminder = view.findViewById(R.id.btnReminder);
        btnDelay = view.findViewById(R.id.btnDelayOrder);
        btnPrint = view.findViewById(R.id.btnPrint);
        btnOnTheWay = view.findViewById(R.id.btnOnTheWay);
        btnReadytoCollect = view.findViewById(R.id.btnReadytoCollect);
        ivBack = view.findViewById(R.id.chipBack);
        llMainLayout = view.findViewById(R.id.llMainLayout);

        // The adapter is given productDetails itself, the same list fetchOrderDetails refills.
        // Nested scrolling is turned off so the items scroll as part of the page instead of on
        // their own.
        rvCartItems.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        productItemsAdapter = new OrderedProductItemsAdapter(productDetails, true);
        rvCartItems.setNestedScrollingEnabled(false);
        rvCartItems.setAdapter(productItemsAdapter);
    }

    /**
     * Renders orderDetail into every view, then sets the action buttons from its status; it does
     * nothing before the first fetch has stored an order. The status block at the end runs last,
     * so for pending, delivered and failed orders it overrides the type-based visibility of Ready
     * to collect and On the way.
     */
    private void updateViews() {

        if (orderDetail != null) {

            // Dine-in orders are never pre-orders. For the other types, CommonFunctions.isPreOrder
            // decides from delivery_date and status.
            if (order_type > 0) {
                isPreOrder = CommonFunctions.isPreOrder(orderDetail.delivery_date, orderDetail.status);
            } else {
                isPreOrder = false;
            }
            // The returned type text drives the button choice below and also appears in the status
            // line.
            String type = CommonFunctions.getOnlineOrderType(order_type);
            Log.e("order_type", " " + type);
            // "Pickup" shows Ready to collect and "Delivery" shows On the way. Any other type
            // hides Ready to collect and leaves On the way as the layout had it.
            if (type.equals("Pickup")) {
                btnOnTheWay.setVisibility(View.GONE);
                btnReadytoCollect.setVisibility(View.VISIBLE);
            } else if(type.equals("Delivery")) {
                btnOnTheWay.setVisibility(View.VISIBLE);
                btnReadytoCollect.setVisibility(View.GONE);
            } else {
                btnReadytoCollect.setVisibility(View.GONE);
            }
            // Example: a paid delivery pre-order reads "Preorder for ", then delivery_date
            // converted from yyyy-MM-dd to dd/MM/yyyy, then " - Delivery - Paid". Only a
            // payment_status of "p", in any case, counts as paid.
            if (isPreOrder) {
                tvOrderPaymentStatus.setText("Preorder for " +
                        CommonFunctions.formatUnknownDateTime(orderDetail.delivery_date, "yyyy-MM-dd", "dd/MM/yyyy")
                        + " - " + type + " - " + (!orderDetail.payment_status.equalsIgnoreCase("p") ?
                        "Unpaid" : "Paid"));
            } else {
                tvOrderPaymentStatus.setText(type + " - " + (!orderDetail.payment_status.equalsIgnoreCase("p") ?
                        "Unpaid" : "Paid"));
            }

            tvOrderNumber.setText("#" + orderDetail.order_number);

            // The distance, and further down the address, show only for order_type 1 and only when
            // the field is non-empty.
            if (order_type == 1 && !Validators.isNullOrEmpty(orderDetail.distance)) {
                tvMiles.setText(orderDetail.distance + " Away");
                tvMiles.setVisibility(View.VISIBLE);
            } else {
                tvMiles.setVisibility(View.GONE);
            }
            try {
                // The colour follows order_type: 0 amber, 1 green, 2 indigo. Any other value keeps
                // the current colour.
                if (order_type == 0) {
                    tvOrderPaymentStatus.setTextColor(ContextCompat.getColor(tvOrderPaymentStatus.getContext(), R.color.orders_card_bg_amber));
                } else if (order_type == 1) {
                    tvOrderPaymentStatus.setTextColor(ContextCompat.getColor(tvOrderPaymentStatus.getContext(), R.color.orders_card_bg_green));
                } else if (order_type == 2) {
                    tvOrderPaymentStatus.setTextColor(ContextCompat.getColor(tvOrderPaymentStatus.getContext(), R.color.orders_card_bg_indigo));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }


            // Placed after the type colours so that a pre-order always ends up orange.
            if (isPreOrder) {
                tvOrderPaymentStatus.setTextColor(ContextCompat.getColor(tvOrderPaymentStatus.getContext(), R.color.orders_card_bg_orange));
            }
            String customerName = orderDetail.customer_name;
            tvCustomerName.setText("Name: " + customerName);

            if (!Validators.isNullOrEmpty(orderDetail.customer_phone)) {
                String customerPhone = orderDetail.customer_phone;
                tvCustomerMobile.setText("Mobile: " + customerPhone);
                tvCustomerMobile.setVisibility(View.VISIBLE);
            } else {
                tvCustomerMobile.setVisibility(View.GONE);
            }

            if (order_type == 1 && !Validators.isNullOrEmpty(orderDetail.address)) {
                String customerAddress = orderDetail.address;
                tvDeliveryAddress.setText("Delivery Address: " + customerAddress);
                tvDeliveryAddress.setVisibility(View.VISIBLE);
            } else {
                tvDeliveryAddress.setVisibility(View.GONE);
            }

            if (!Validators.isNullOrEmpty(orderDetail.created)) {
                // created is parsed with the server's Zulu date-time format and shown as a 12-hour
                // time with AM/PM, followed by day-month-year.
                String date = CommonFunctions.formatUnknownDateTime(orderDetail.created, Constants.PHP_DATE_TIME_FORMAT_ZULU, "hh:mm a, dd-MM-yyyy");
                tvOrderDate.setText("Ordered at: " + date);
                tvOrderDate.setVisibility(View.VISIBLE);
            } else {
                tvOrderDate.setVisibility(View.GONE);
            }

            StringBuilder text = new StringBuilder();

            // Delivery and collection orders show "Required by: ASAP" when assoonas is "now".
            // Otherwise they show delivery_time, a comma and delivery_date reformatted to
            // dd-MM-yyyy. Dine-in orders always read "Served by: ASAP".
            if (order_type > 0) {
                text.append("Required by: ");
                if (orderDetail.assoonas.equalsIgnoreCase("now")) {
                    text.append("ASAP");
                } else {
                    text.append(orderDetail.delivery_time);
                    text.append(", ");
                    text.append(CommonFunctions.formatUnknownDateTime(orderDetail.delivery_date, "yyyy-MM-dd", "dd-MM-yyyy"));
                }
            } else {
                text = new StringBuilder();
                text.append("Served by: ");
                text.append("ASAP");
            }

            tvDeliveryTime.setText(text.toString());

            // The chosen preparation time shows only once a delivery or collection order is
            // accepted, as the stored value followed by " Selected".
            if (order_type > 0 && orderDetail.status.equalsIgnoreCase("accepted")) {
                tvPreparationTime.setVisibility(View.VISIBLE);
                tvPreparationTime.setText(orderDetail.preparation + " Selected");
            } else {
                tvPreparationTime.setVisibility(View.GONE);
            }

            tvSubTotal.setText(String.format("%s%s", MyApp.currencySymbol, MyApp.df.format(orderDetail.order_sub_total)));

            // A positive service charge whose status is "no" hides its row and is taken out of the
            // grand total before the total is shown. Example: a grand total of 25.00 with a 2.50
            // charge becomes 22.50. The change is made on orderDetail itself, and updateViews runs
            // only right after a fresh response is stored, so it applies once per fetched order.
            // The printers also receive the reduced total.
            if (orderDetail.service_charge > 0) {
                if ("no".equalsIgnoreCase(orderDetail.service_charge_status)) {
                    llServiceCharge.setVisibility(View.GONE);
                    orderDetail.order_grand_total -= orderDetail.service_charge;
                } else {
                    llServiceCharge.setVisibility(View.VISIBLE);
                }
                tvServiceCharge.setText(String.format("%s%s", MyApp.currencySymbol, MyApp.df.format(orderDetail.service_charge)));
            } else {
                llServiceCharge.setVisibility(View.GONE);
            }

            // The shown total adds the charity amount to the grand total: 22.50 with 1.00 charity
            // shows 23.50.
            tvTotal.setText(String.format("%s%s", MyApp.currencySymbol, MyApp.df.format(orderDetail.order_grand_total + orderDetail.charity_amount)));

            // Offer and voucher share one discount row. An offer of 1.50 plus a voucher of 2.00
            // shows 3.50, and the row hides when their sum is not above zero.
            if ((orderDetail.offer_amount + orderDetail.voucher_amount) > 0) {
                tvDiscount.setText(String.format("%s%s", MyApp.currencySymbol, MyApp.df.format(orderDetail.voucher_amount + orderDetail.offer_amount)));
                llDiscount.setVisibility(View.VISIBLE);
            } else {
                llDiscount.setVisibility(View.GONE);
            }

            // The label puts the percentage beside the text, for example "Redeem Amount (10%)",
            // while the row shows the amount.
            if (orderDetail.reward_offer > 0) {
                tvRewardDiscountLabel.setText("Redeem Amount (" + orderDetail.reward_offer_percentage + "%)");
                tvRewardDiscount.setText(String.format("%s%s", MyApp.currencySymbol, MyApp.df.format(orderDetail.reward_offer)));
                llRewardDiscount.setVisibility(View.VISIBLE);
            } else {
                llRewardDiscount.setVisibility(View.GONE);
            }

            if (orderDetail.delivery_charge > 0) {
                tvDeliveryFee.setText(String.format("%s%s", MyApp.currencySymbol, MyApp.df.format(orderDetail.delivery_charge)));
                llDeliveryFee.setVisibility(View.VISIBLE);
            } else {
                llDeliveryFee.setVisibility(View.GONE);
            }

            if (orderDetail.driver_tip > 0) {
                tvTipAmount.setText(String.format("%s%s", MyApp.currencySymbol, MyApp.df.format(orderDetail.driver_tip)));
                llTipAmount.setVisibility(View.VISIBLE);
            } else {
                llTipAmount.setVisibility(View.GONE);
            }

            if (orderDetail.charity_amount > 0) {
                // The charity message comes first, with the symbol and amount in brackets right
                // after it. Example: charity_message "Donation" and 1.00 give "Donation(" + symbol
                // + "1.00)".
                tvCharityAmount.setText(String.format("%s%s", orderDetail.charity_message + "(" + MyApp.currencySymbol, MyApp.df.format(orderDetail.charity_amount)) + ")");

            } else {
                llCharityAmount.setVisibility(View.GONE);
            }

            if (orderDetail.wallet_amount > 0) {
                tvWalletAmount.setText(String.format("%s%s", MyApp.currencySymbol, MyApp.df.format(orderDetail.wallet_amount)));

            } else {
                llWalletAmount.setVisibility(View.GONE);
            }

            if (orderDetail.gratuity > 0) {
                tvGratuityAmount.setText(String.format("%s%s", MyApp.currencySymbol, MyApp.df.format(orderDetail.gratuity)));
                llGratuity.setVisibility(View.VISIBLE);
            } else {
                llGratuity.setVisibility(View.GONE);
            }

            // In both length branches below, the full text is set and the Read more link is
            // hidden. Only the link's listener in setListeners ever cuts the text to 50
            // characters.
            if (Validators.isNullOrEmpty(orderDetail.order_description)) {
                tvInstructionTitle.setVisibility(View.GONE);
                cvInstruction.setVisibility(View.GONE);
            } else {
                tvInstructionTitle.setVisibility(View.VISIBLE);
                cvInstruction.setVisibility(View.VISIBLE);
                if (orderDetail.order_description.length() > 50) {
                    tvReadMore.setVisibility(View.GONE);
                    tvInstructions.setText(orderDetail.order_description);
                } else {
                    tvInstructions.setText(orderDetail.order_description);
                    tvReadMore.setVisibility(View.GONE);
                }
            }

            if (Validators.isNullOrEmpty(orderDetail.delivery_instruction)) {
                tvDeliveryInstructionsTitle.setVisibility(View.GONE);
                cvDeliveryInstructions.setVisibility(View.GONE);
            } else {
                tvDeliveryInstructionsTitle.setVisibility(View.VISIBLE);
                cvDeliveryInstructions.setVisibility(View.VISIBLE);
                if (orderDetail.delivery_instruction.length() > 50) {
                    tvDeliveryReadMore.setVisibility(View.GONE);
                    tvDeliveryInstruction.setText(orderDetail.delivery_instruction);
                } else {
                    tvDeliveryInstruction.setText(orderDetail.delivery_instruction);
                    tvDeliveryReadMore.setVisibility(View.GONE);
                }
            }

            // Card and PayPal lines show the amount actually charged: grand total plus charity
            // minus wallet. Example: 22.50 + 1.00 charity − 5.00 wallet shows 18.50. A payment
            // method that matches no branch leaves the text as it was.
            if (orderDetail.payment_method.equalsIgnoreCase("stripe")) {

                // The masked line appears only when card_brand is non-empty, and it shows "**** "
                // followed by card_number.
                if (!Validators.isNullOrEmpty(orderDetail.card_brand)) {
                    tvCardDetails.setText(String.format("**** %s", orderDetail.card_number));
                    tvCardDetails.setVisibility(View.VISIBLE);
                } else {
                    tvCardDetails.setVisibility(View.GONE);
                }

                tvPaymentMethodName.setText(String.format("%s%s Paid via Credit/Debit card", MyApp.currencySymbol, MyApp.df.format(orderDetail.order_grand_total + orderDetail.charity_amount - orderDetail.wallet_amount)));

            } else if (orderDetail.payment_method.equalsIgnoreCase("paypal")) {

                tvPaymentMethodName.setText(String.format("%s%s", MyApp.currencySymbol, MyApp.df.format(orderDetail.order_grand_total + orderDetail.charity_amount - orderDetail.wallet_amount)) + " Paid via Paypal");

            } else if (orderDetail.payment_method.equalsIgnoreCase("cod")) {
                // Paid cash shows the charged amount. Unpaid cash shows a text for the order type
                // in the reject colour; order types other than 0, 1 and 2 change only the colour.
                if (orderDetail.payment_status.equalsIgnoreCase("p")) {
                    tvPaymentMethodName.setText(String.format("%s%s", MyApp.currencySymbol, MyApp.df.format(orderDetail.order_grand_total + orderDetail.charity_amount - orderDetail.wallet_amount)) + " Paid via Cash");
                } else {
                    if (order_type == 0) {
                        tvPaymentMethodName.setText("Due to be payed at restaurant");
                    } else if (order_type == 1) {
                        tvPaymentMethodName.setText("Cash on delivery");
                    } else if (order_type == 2) {
                        tvPaymentMethodName.setText("Cash on collection");
                    }
                    tvPaymentMethodName.setTextColor(ContextCompat.getColor(getActivity(), R.color.dialog_title_reject));
                }
            } else if (orderDetail.payment_method.equalsIgnoreCase("wallet") || orderDetail.payment_method.equalsIgnoreCase("credit")) {
                // Wallet and credit reuse the text already in tvTotal, symbol included, followed
                // by " Paid via Wallet" or " Paid via Credit".
                String pm = orderDetail.payment_method.equalsIgnoreCase("wallet") ? "Wallet" : "Credit";
                tvPaymentMethodName.setText((tvTotal.getText().toString()) + " Paid via " + pm);
            }

            // Resets to a base state before the status branches: Reject and Delay hidden, Accept
            // enabled, Reject labelled "Reject". Accept keeps its earlier visibility unless a
            // branch below changes it.
            btnReject.setVisibility(View.GONE);
            btnDelay.setVisibility(View.GONE);
            btnAccept.setEnabled(true);
            btnReject.setText("Reject");
            String text_accept = "Accept";
            Log.e("Order_status", "" + orderDetail.status);
            // Pending orders offer Accept and Reject. The reminder button shows only for
            // pre-orders, and both progress buttons stay hidden until the order is accepted.
            if (orderDetail.status.equalsIgnoreCase("pending")) {
                btnReject.setVisibility(View.VISIBLE);
                btnAccept.setVisibility(View.VISIBLE);
                if (!isPreOrder) {
                    btnSetReminder.setVisibility(View.GONE);
                } else {
                    btnSetReminder.setVisibility(View.VISIBLE);
                }
                btnReadytoCollect.setVisibility(View.GONE);
                btnOnTheWay.setVisibility(View.GONE);
            } else if (orderDetail.status.equalsIgnoreCase("accepted")) {
                // The label names the next step: served for dine-in, collected for type 2,
                // delivered for every other type.
                if (order_type == 0) {
                    text_accept = "Mark as served";
                } else if (order_type == 2) {
                    text_accept = "Mark as collected";
                } else {
                    text_accept = "Mark as delivered";
                }
                // Delay is offered only for delivery and collection orders.
                if (order_type > 0) {
                    btnDelay.setVisibility(View.VISIBLE);
                }
                btnAccept.setVisibility(View.VISIBLE);
            } else if (orderDetail.status.equalsIgnoreCase("delivered")) {
                // Delivered orders keep the Accept button but disabled, labelled with the finished
                // state.
                btnAccept.setEnabled(false);
                if (order_type == 0) {
                    text_accept = "Served";
                } else if (order_type == 2) {
                    text_accept = "Collected";
                } else {
                    text_accept = "Delivered";
                }
                btnReadytoCollect.setVisibility(View.GONE);
                btnOnTheWay.setVisibility(View.GONE);
            } else if (orderDetail.status.equalsIgnoreCase("failed")) {
                // Failed orders hide Accept and show a disabled Reject labelled "Rejected".
                btnAccept.setVisibility(View.GONE);
                btnReadytoCollect.setVisibility(View.GONE);
                btnOnTheWay.setVisibility(View.GONE);
                btnReject.setVisibility(View.VISIBLE);
                btnReject.setEnabled(false);
                btnReject.setText("Rejected");
                text_accept = "Rejected";
            }
            // The click handler compares this label with "accept". Every label other than "Accept"
            // therefore falls through to the handler's accepted-status test.
            btnAccept.setText(text_accept);
        }
    }

    /**
     * All handlers read orderDetail and order_id at click time, so they act on the most recently
     * fetched order.
     */
    protected void setListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Print runs the whole receipt flow again, including the kitchen copy question and the
        // final broadcast and back navigation.
        btnPrint.setOnClickListener(view -> printOrder());
        // Toggles on the link's current text: text containing "less" collapses to the first 50
        // characters, and anything else expands to the full text. Example: a 70-character note
        // collapses to characters 0 to 49.
        tvReadMore.setOnClickListener(view -> {
            if (tvReadMore.getText().toString().contains("less")) {
                tvReadMore.setText("Read more");
                if (orderDetail.order_description.length() > 50) {
                    tvInstructions.setText(orderDetail.order_description.substring(0, 50));
                } else {
                    tvInstructions.setText(orderDetail.order_description);
                }
            } else {
                tvReadMore.setText("Read less");
                tvInstructions.setText(orderDetail.order_description);
            }
        });
        // The same toggle, applied to the delivery instruction with the same 50-character limit.
        tvDeliveryReadMore.setOnClickListener(view -> {
            if (tvDeliveryReadMore.getText().toString().contains("less")) {
                tvDeliveryReadMore.setText("Read more");
                if (orderDetail.delivery_instruction.length() > 50) {
                    tvDeliveryInstruction.setText(orderDetail.delivery_instruction.substring(0, 50));
                } else {
                    tvDeliveryInstruction.setText(orderDetail.delivery_instruction);
                }
            } else {
                tvDeliveryReadMore.setText("Read less");
                tvDeliveryInstruction.setText(orderDetail.delivery_instruction);
            }
        });

        // On the way and Ready to collect make the same request for the same order id, so nothing
        // sent differs between the two buttons.
        btnOnTheWay.setOnClickListener(v ->
        {
            Log.e("Order_Id", "" + order_id);
            SendNotificationToUser(order_id);
        });

        btnReadytoCollect.setOnClickListener(v ->
        {
            Log.e("Order_Id", "" + order_id);
            SendNotificationToUser(order_id);
        });

        // When the label is "Accept" in any case, delivery and collection orders open the set-time
        // dialog, whose listener then prints; dine-in orders post "Accepted" directly. Otherwise
        // an order whose status is accepted is posted as "Delivered". Every other state shows
        // "Unknown action".
        btnAccept.setOnClickListener(view -> {

            if (btnAccept.getText().toString().equalsIgnoreCase("accept")) {
                if (order_type > 0) {
                    OrderSetTimeDialogFragment dialogFragment = OrderSetTimeDialogFragment.getInstance(order_type, order_id, orderDetail);
                    dialogFragment.show(getActivity().getSupportFragmentManager(), "accept_order_set_time");
                    dialogFragment.setDialogDismissListener(acceptOrderDialogListener);
                } else {
                    acceptOrder("Accepted");
                }
            } else if (orderDetail.status.equalsIgnoreCase("accepted")) {
                acceptOrder("Delivered");
            } else {
                ToastUtils.makeToast(getActivity(), "Unknown action");
            }

        });

        // The reminder dialog gets the whole orderDetail; nothing in this fragment reacts when it
        // closes.
        btnSetReminder.setOnClickListener(view -> {

            PreorderSetReminderDialogFragment preorderSetReminderDialogFragment = PreorderSetReminderDialogFragment.getInstance(orderDetail);
            preorderSetReminderDialogFragment.show(getChildFragmentManager(), "set_reminder");

        });

        btnReject.setOnClickListener(view -> {

            // The reasons are passed as one comma-separated string. The chosen reason comes back
            // through rejectOrderDialogListener.
            RejectReasonDialogFragment reasonDialogFragment = RejectReasonDialogFragment.getInstance("Item out of stock, Not taking orders, Customer error, Other");
            reasonDialogFragment.show(getChildFragmentManager(), "reject_order");
            reasonDialogFragment.setDialogDismissListener(rejectOrderDialogListener);

        });
        btnDelay.setOnClickListener(view -> {

            // The sheet gets order_type and order_id. When it closes, orderDelayDialogListener
            // refetches the order and sends the broadcast.
            DelayOrderSetTimeBottomSheetFragment dialogFragment = DelayOrderSetTimeBottomSheetFragment.getInstance(order_type, order_id, true);
            dialogFragment.show(getActivity().getSupportFragmentManager(), "delay_order_set_time");
            dialogFragment.setDialogDismissListener(orderDelayDialogListener);

        });

    }

    /**
     * Posts to online_orders_send_rtc with the order id as the "id" path parameter. Success shows
     * "Message sent", and failure is only logged with its error code.
     */
    private void SendNotificationToUser(String order_id) {
        LogUtils.e("Send notification to user");
        AndroidNetworking.post(ApiEndPoints.online_orders_send_rtc)
                .addPathParameter("id", order_id)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("Response", "Error : " + response);
                CommonFunctions.showSnackBar(getActivity(), llMainLayout, "Message sent");
            }

            @Override
            public void onError(ANError anError) {
                Log.e("Response", "Error : " + anError.getErrorCode());

            }
        });
    }

    /**
     * Runs fetchOrderDetails on a new thread; that method moves its own loader changes onto the UI
     * thread.
     */
    private void fetchData() {
        new Thread(this::fetchOrderDetails).start();
    }

    /**
     * Shows the loader, sends a GET to the endpoint with order_id appended, and parses the reply
     * into OrderDetail before filling items and views. On failure both the loader and the data
     * card are hidden, leaving the screen empty apart from a snackbar.
     */
    private void fetchOrderDetails() {

        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                llLoading.setVisibility(View.VISIBLE);
                cvData.setVisibility(View.GONE);
            });
        }

        // Dine-in (0) uses the dine-in endpoint. Every other type, -1 included, uses the general
        // online orders endpoint.
        String url = ApiEndPoints.online_orders;
        if (order_type == 0) {
            url = ApiEndPoints.online_dinein_orders;
        }

        AndroidNetworking.get(url + order_id)
                .build().getAsObject(OrderDetail.class, new ParsedRequestListener<OrderDetail>() {
            @Override
            public void onResponse(OrderDetail response) {

                // Replaces the previous order object entirely. Local edits, such as the reduced
                // total or a status set after accepting, are dropped on each refetch.
                orderDetail = response;

                orderDetail.service_charge_status = savedRestaurant.service_charge_status;

                // The adapter was built on productDetails itself, so refilling this list and
                // notifying is enough to show the items; a fetch after a delay replaces them.
                if (orderDetail.cart_view != null) {
                    productDetails.clear();
                    productDetails.addAll(orderDetail.cart_view);
                    productItemsAdapter.notifyDataSetChanged();
                }

                updateViews();

                // The data card is revealed only after updateViews has filled it.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        llLoading.setVisibility(View.GONE);
                        cvData.setVisibility(View.VISIBLE);
                    });
                }
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();

                // Only a 400 reply body is parsed as ApiError for its message. Other error codes
                // get a fixed text.
                if (anError.getErrorCode() == 400) {
                    ToastUtils.showSnackBar(getActivity(), llMainLayout, anError.getErrorAsObject(ApiError.class).getMessage());
                } else {
                    ToastUtils.showSnackBar(getActivity(), llMainLayout, "Somethign went wrong!");
                }

                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        llLoading.setVisibility(View.GONE);
                        cvData.setVisibility(View.GONE);
                    });
                }
            }
        });

    }

    /**
     * Posts a status change with the current preparation value and the given status, which is
     * "Accepted" or "Delivered" here. The progress dialog shows before the request and closes in
     * both callbacks. A failed request only closes the dialog and leaves the order as it was.
     */
    private void acceptOrder(String status) {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> progressDialog.show());
            }

            // Dine-in orders post to their own status endpoint; every other type uses the general
            // one.
            String url = ApiEndPoints.online_orders_status_change;
            if (order_type == 0) {
                url = ApiEndPoints.online_dinein_orders_status_change;
            }
            Log.e("Test", " " +url);
            Log.e("Test", " " +order_id);
            Log.e("Test", " " +orderDetail.preparation);
            Log.e("Test", " " +status);
            // "id" fills the URL path, and order_id is also sent in the body.
            AndroidNetworking.post(url)
                    .addPathParameter("id", order_id)
                    .addBodyParameter("order_id", order_id)
                    .addBodyParameter("preparation", orderDetail.preparation)
                    .addBodyParameter("status", status)
                    .build().getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> progressDialog.dismiss());
                    }

                    Log.e("Test", " " +response.toString());

                    orderDetail.status = status;


                    // Matching ignores case, so the "Accepted" and "Delivered" values passed in
                    // reach these branches. Accepting prints the receipt, and the print chain
                    // later broadcasts and goes back.
                    if (status.equalsIgnoreCase("accepted")) {
                        orderDetail.status = "Accepted";
                        orderRejected = false;
                        orderStatusMessage = "Order has been accepted";
                        btnReadytoCollect.setVisibility(View.VISIBLE);
                        ToastUtils.showSnackBarFull(getActivity(), llMainLayout, "Order has been accepted", "success");
                        printOrder();
                    }
                    // Delivered orders are not printed again: the list screen is told and the
                    // fragment closes at once.
                    if (status.equalsIgnoreCase("delivered")) {
                        orderRejected = false;
                        orderStatusMessage = "Order has been delivered";
                        ToastUtils.showSnackBarFull(getActivity(), llMainLayout, "Order has been delivered", "success");
                        sendStatusChangeEvent();
                        goBack();
                    }
                }

                @Override
                public void onError(ANError anError) {
                    anError.printStackTrace();
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> progressDialog.dismiss());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts status "Failed" with the chosen reason. On success the order is marked failed locally
     * and flagged as rejected for the broadcast, and printOrder asks whether to print it. Errors
     * only close the progress dialog.
     */
    private void rejectOrder(String reason) {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> progressDialog.show());
            }

            String url = ApiEndPoints.online_orders_status_change;
            if (order_type == 0) {
                url = ApiEndPoints.online_dinein_orders_status_change;
            }

            AndroidNetworking.post(url)
                    .addPathParameter("id", order_id)
                    .addBodyParameter("failed_reason", reason)
                    .addBodyParameter("status", "Failed")
                    .build().getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> progressDialog.dismiss());
                    }
                    orderDetail.failed_reason = reason;
                    orderRejected = true;
                    orderStatusMessage = "Order has been rejected";
                    orderDetail.status = "Failed";
                    // Because the status is now "Failed", printOrder asks for confirmation first.
                    // The print helpers then skip the kitchen copy and end with the broadcast and
                    // back navigation.
                    printOrder();
                    ToastUtils.showSnackBarFull(getActivity(), llMainLayout, "Order has been rejected", "reject");
                }

                @Override
                public void onError(ANError anError) {
                    anError.printStackTrace();
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> progressDialog.dismiss());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Carries the rejected flag, the message and the whole order as Gson JSON under "orderdetail".
     * LocalBroadcastManager delivers it only to receivers for Constants.ORDER_STATUS_CHANGE
     * registered inside this app's process.
     */
    private void sendStatusChangeEvent() {
        Intent intent_ = new Intent(Constants.ORDER_STATUS_CHANGE);
        intent_.putExtra("rejected", orderRejected);
        intent_.putExtra("message", orderStatusMessage);
        intent_.putExtra("orderdetail",new Gson().toJson(orderDetail));
        // send broadcast
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent_);
    }

    /**
     * Runs after a status change or a tap on Print. Without defaultPrinter nothing prints, and the
     * fragment goes back and broadcasts. For a failed order the user is asked first, and
     * cancelling broadcasts and goes back without printing.
     */
    private void printOrder() {

        try {
            if (defaultPrinter != null) {

                if (orderDetail.status.equalsIgnoreCase("failed")) {

                    ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.getInstance("Confirmation", "Do you wish to print this order?", 0, "Confirm", "Cancel");
                    confirmationDialogFragment.setCancelable(false);
                    confirmationDialogFragment.show(getChildFragmentManager(), "action");
                    confirmationDialogFragment.setDialogDismissListener(data -> {
                        if (data instanceof String) {
                            if (String.valueOf(data).equalsIgnoreCase("confirm")) {
                                continuePrint();
                            } else {
                                sendStatusChangeEvent();
                                goBack();
                            }
                        }
                    });

                } else {
                    continuePrint();
                }
            } else {
                goBack();
                sendStatusChangeEvent();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Picks the receipt driver from substrings of the lower-cased printer_model_name, tested in
     * order. ZoneRich-family names come first (Bluetooth when ip is empty, network otherwise),
     * then "t2" or "sunmi", then POS-80 names over WiFi. "yoke4" and the KP80 names are caught by
     * the first test, so the third branch in practice receives "pos-80" and "pos 80" names. A name
     * matching none of these prints nothing and leaves the screen open.
     */
    private void continuePrint() {

        try {
            if (defaultPrinter != null && defaultPrinter.printer_model_name != null) {

                // Remembered so that a WiFi kitchen copy can skip reconnecting when it goes to the
                // same address.
                lastPrintIp = defaultPrinter.ip;

                if (defaultPrinter.printer_model_name.toLowerCase().contains("88 h") ||
                        defaultPrinter.printer_model_name.toLowerCase().contains("yoke4") || defaultPrinter.printer_model_name.toLowerCase().contains(Constants.KP80) || defaultPrinter.printer_model_name.toLowerCase().contains(Constants.KP_80)) {

                    // An empty or null ip means a Bluetooth ZoneRich printer, which must already
                    // be connected; if none is connected, a toast says so and nothing prints.
                    if (defaultPrinter.ip == null || defaultPrinter.ip.equalsIgnoreCase("")) {
                        try {
                            if (bluetoothPrinter != null) {
                                if (bluetoothPrinter.getConnectedPrinter() != null) {
                                    CommonFunctions.functionThatDelay(100);
                                    printBTZonerich(orderDetail, false);
                                } else {
                                    ToastUtils.makeToast(getActivity(), "No bluetooth device found.");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (zoneRichPrinter == null) {
                            ToastUtils.makeToast(getActivity(), "Printer is null");
                        } else {
                            zoneRichPrinter.connectPrinter(defaultPrinter.ip);
                            CommonFunctions.functionThatDelay(100);
                            printZonerich(orderDetail, false);
                        }
                    }
                } else if (defaultPrinter.printer_model_name.toLowerCase().contains("t2") || defaultPrinter.printer_model_name.toLowerCase().contains("sunmi")) {
                    // The Sunmi driver needs no connect step here, unlike the network and WiFi
                    // branches.
                    if (sunmiPrinter == null) {
                        ToastUtils.makeToast(getActivity(), "Printer is null");
                    } else {
                        printSunmi(orderDetail, false);
                    }
                } else if (defaultPrinter.printer_model_name.toLowerCase().contains("pos-80") || defaultPrinter.printer_model_name.toLowerCase().contains("pos 80") ||
                        defaultPrinter.printer_model_name.toLowerCase().contains("yoke4") || defaultPrinter.printer_model_name.toLowerCase().contains(Constants.KP80) || defaultPrinter.printer_model_name.toLowerCase().contains(Constants.KP_80)) {

                    if (wifiPrinter == null) {
                        ToastUtils.makeToast(getActivity(), "Printer is null");
                    } else {

                        // The WiFi driver is a shared instance, so it is disconnected and
                        // connected to this printer's ip, with a short delay around each step,
                        // before printing.
                        wifiPrinter.disconnect();
                        CommonFunctions.functionThatDelay(100);
                        wifiPrinter.connect(defaultPrinter.ip);
                        CommonFunctions.functionThatDelay(100);

                        printWifi(orderDetail, false);
                    }
                }
            } else {
                // Reached when defaultPrinter exists but has no model name.
                ToastUtils.makeLongToast(getActivity(), "No printer model found");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Triggers the activity's back handling on the UI thread. Nothing happens once the fragment
     * has no activity.
     */
    private void goBack() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> getActivity().onBackPressed());
        }
    }

    // ####################################### Print Orders #########################################

    private String lastPrintIp;
    /**
     * Filled by the prep-location scans. Each is true when a prep location using the chosen
     * kitchen printer, or defaultPrinter for the second flag, has cash_draw set.
     */
    boolean isOpenCashDrawer = false, isOpenCashDrawerDefault = false;

    /**
     * Prints the kitchen copy and may open the cash drawer. The target is
     * defaultOnlineKitchenPrinter when its model name matches a known family; otherwise
     * defaultPrinter is used with its own prep-location scan. Each print call here passes
     * isKitchenCopy true, so the helpers finish with the broadcast and back navigation.
     */
    private void continueForKitchenCopy(OrderDetail orderDetail, String type) {
        try {

            // Scans prep locations on a background thread because the database is not read on the
            // calling thread. The result lands in isOpenCashDrawer, which is read once the scan has
            // ended.
            Thread scan = new Thread(() -> {
                List<PrepLocation> prepLocations = myApp.appDatabase.prepLocationDao().list();
                isOpenCashDrawer = false;
                if (prepLocations != null && prepLocations.size() > 0 && this.defaultOnlineKitchenPrinter != null && !Validators.isNullOrEmpty(this.defaultOnlineKitchenPrinter.id)) {
                    for (int a = 0; a < prepLocations.size(); a++) {
                        if (prepLocations.get(a).printer_id.equalsIgnoreCase(this.defaultOnlineKitchenPrinter.id) && prepLocations.get(a).cash_draw) {
                            isOpenCashDrawer = true;
                            break;
                        }
                    }
                }
            });
            scan.start();
            // Waiting on join blocks the calling thread until the scan ends. It also makes the
            // scan thread's write to isOpenCashDrawer visible to the reads below.
            scan.join();

            // Model families are tested in the same order as in continuePrint: ZoneRich names
            // first, then "sunmi" (without the "t2" check used there), then POS-80 names over
            // WiFi.
            if (this.defaultOnlineKitchenPrinter != null && !Validators.isNullOrEmpty(this.defaultOnlineKitchenPrinter.printer_model_name) &&
                    (this.defaultOnlineKitchenPrinter.printer_model_name.toLowerCase().contains("88 h") ||
                            this.defaultOnlineKitchenPrinter.printer_model_name.toLowerCase().contains("yoke4") || this.defaultOnlineKitchenPrinter.printer_model_name.toLowerCase().contains(Constants.KP80) || this.defaultOnlineKitchenPrinter.printer_model_name.toLowerCase().contains(Constants.KP_80))) {

                if (this.defaultOnlineKitchenPrinter.ip == null || this.defaultOnlineKitchenPrinter.ip.equalsIgnoreCase("")) {
                    try {
                        if (bluetoothPrinter != null) {
                            if (bluetoothPrinter.getConnectedPrinter() != null) {
                                CommonFunctions.functionThatDelay(100);
                                printBTZonerich(orderDetail, true);
                                // The drawer opens only when the site setting is "yes" in any case
                                // and the scan found a cash-drawer prep location for this printer.
                                if (buzzerSetting != null && !Validators.isNullOrEmpty(buzzerSetting.value) && buzzerSetting.value.equalsIgnoreCase("yes") && isOpenCashDrawer) {
                                    CommonFunctions.functionThatDelay(100);
                                    bluetoothPrinter.openCashDrawer();
                                }
                            } else {
                                ToastUtils.makeToast(getActivity(), "No bluetooth device found.");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // For a network ZoneRich printer: connect, print, then connect again to the
                    // same ip before opening the drawer.
                    zoneRichPrinter.connectPrinter(this.defaultOnlineKitchenPrinter.ip);
                    CommonFunctions.functionThatDelay(100);
                    printZonerich(orderDetail, true);
                    if (buzzerSetting != null && !Validators.isNullOrEmpty(buzzerSetting.value) && buzzerSetting.value.equalsIgnoreCase("yes") && isOpenCashDrawer) {
                        zoneRichPrinter.connectPrinter(this.defaultOnlineKitchenPrinter.ip);
                        CommonFunctions.functionThatDelay(100);
                        zoneRichPrinter.openCashDrawer();
                    }
                }

            } else if (this.defaultOnlineKitchenPrinter != null && !Validators.isNullOrEmpty(this.defaultOnlineKitchenPrinter.printer_model_name) && this.defaultOnlineKitchenPrinter.printer_model_name.toLowerCase().contains("sunmi")) {

                // The Sunmi path prints first and then opens the drawer, with no delay between the
                // two.
                printSunmi(orderDetail, true);
                if (buzzerSetting != null && !Validators.isNullOrEmpty(buzzerSetting.value) && buzzerSetting.value.equalsIgnoreCase("yes") && isOpenCashDrawer) {
                    sunmiPrinter.openCashDrawer();
                }

            } else if (this.defaultOnlineKitchenPrinter != null && !Validators.isNullOrEmpty(this.defaultOnlineKitchenPrinter.printer_model_name) &&
                    (this.defaultOnlineKitchenPrinter.printer_model_name.toLowerCase().contains("pos-80") || this.defaultOnlineKitchenPrinter.printer_model_name.toLowerCase().contains("pos 80") ||
                            this.defaultOnlineKitchenPrinter.printer_model_name.toLowerCase().contains("yoke4") || this.defaultOnlineKitchenPrinter.printer_model_name.toLowerCase().contains(Constants.KP80) || this.defaultOnlineKitchenPrinter.printer_model_name.toLowerCase().contains(Constants.KP_80))) {

                // reconnect only when the kitchen printer differs from the one used for the receipt
                // (the receipt may have gone to a Bluetooth printer, whose ip is null)
                if (!this.defaultOnlineKitchenPrinter.ip.equalsIgnoreCase(lastPrintIp)) {
                    wifiPrinter.disconnect();
                    CommonFunctions.functionThatDelay(100);
                    wifiPrinter.connect(this.defaultOnlineKitchenPrinter.ip);
                }

                // Here the drawer opens before the kitchen copy prints, with a
                // functionThatDelay(500) call before each of the two steps.
                if (buzzerSetting != null && !Validators.isNullOrEmpty(buzzerSetting.value) && buzzerSetting.value.equalsIgnoreCase("yes") && isOpenCashDrawer) {

                    CommonFunctions.functionThatDelay(500);
                    wifiPrinter.openCashDrawer(false);
                }

                CommonFunctions.functionThatDelay(500);
                printWifi(orderDetail, true);
            } else if (defaultPrinter != null && !Validators.isNullOrEmpty(defaultPrinter.printer_model_name)) {

                try {
                    // Falls back to defaultPrinter. The same scan runs against defaultPrinter.id
                    // into isOpenCashDrawerDefault, which is set back to false if the scan or the
                    // join throws.
                    Thread defaultScan = new Thread(() -> {
                        List<PrepLocation> prepLocations = myApp.appDatabase.prepLocationDao().list();
                        isOpenCashDrawerDefault = false;
                        if (prepLocations != null && prepLocations.size() > 0) {
                            for (int a = 0; a < prepLocations.size(); a++) {
                                if (prepLocations.get(a).printer_id.equalsIgnoreCase(defaultPrinter.id) && prepLocations.get(a).cash_draw) {
                                    isOpenCashDrawerDefault = true;
                                    break;
                                }
                            }
                        }
                    });
                    defaultScan.start();
                    defaultScan.join();
                } catch (Exception e) {
                    e.printStackTrace();
                    isOpenCashDrawerDefault = false;
                }

                CommonFunctions.functionThatDelay(200);

                // Same driver choice as continuePrint, now for the kitchen copy on defaultPrinter,
                // with isOpenCashDrawerDefault deciding the drawer.
                if (defaultPrinter.printer_model_name.toLowerCase().contains("88 h") ||
                        defaultPrinter.printer_model_name.toLowerCase().contains("yoke4") || defaultPrinter.printer_model_name.toLowerCase().contains(Constants.KP80) || defaultPrinter.printer_model_name.toLowerCase().contains(Constants.KP_80)) {

                    if (defaultPrinter.ip == null || defaultPrinter.ip.equalsIgnoreCase("")) {
                        try {
                            if (bluetoothPrinter != null) {
                                if (bluetoothPrinter.getConnectedPrinter() != null) {
                                    CommonFunctions.functionThatDelay(100);
                                    printBTZonerich(orderDetail, true);
                                    if (buzzerSetting != null && !Validators.isNullOrEmpty(buzzerSetting.value) && buzzerSetting.value.equalsIgnoreCase("yes") && isOpenCashDrawerDefault) {
                                        CommonFunctions.functionThatDelay(100);
                                        bluetoothPrinter.openCashDrawer();
                                    }
                                } else {
                                    ToastUtils.makeToast(getActivity(), "No bluetooth device found.");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        zoneRichPrinter.connectPrinter(defaultPrinter.ip);
                        CommonFunctions.functionThatDelay(100);
                        printZonerich(orderDetail, true);
                        if (buzzerSetting != null && !Validators.isNullOrEmpty(buzzerSetting.value) && buzzerSetting.value.equalsIgnoreCase("yes") && isOpenCashDrawerDefault) {
                            zoneRichPrinter.connectPrinter(defaultPrinter.ip);
                            CommonFunctions.functionThatDelay(100);
                            zoneRichPrinter.openCashDrawer();
                        }
                    }

                } else if (defaultPrinter.printer_model_name.toLowerCase().contains("t2") || defaultPrinter.printer_model_name.toLowerCase().contains("sunmi")) {
                    printSunmi(orderDetail, true);
                    if (buzzerSetting != null && !Validators.isNullOrEmpty(buzzerSetting.value) && buzzerSetting.value.equalsIgnoreCase("yes") && isOpenCashDrawerDefault) {
                        sunmiPrinter.openCashDrawer();
                    }
                } else if (defaultPrinter.printer_model_name.toLowerCase().contains("pos-80") || defaultPrinter.printer_model_name.toLowerCase().contains("pos 80") ||
                        defaultPrinter.printer_model_name.toLowerCase().contains("yoke4") || defaultPrinter.printer_model_name.toLowerCase().contains(Constants.KP80) || defaultPrinter.printer_model_name.toLowerCase().contains(Constants.KP_80)) {

                    // No reconnect happens here. The same defaultPrinter name took the WiFi branch
                    // in continuePrint, so the connection made for the receipt is reused.
                    if (buzzerSetting != null && !Validators.isNullOrEmpty(buzzerSetting.value) && buzzerSetting.value.equalsIgnoreCase("yes") && isOpenCashDrawerDefault) {
                        wifiPrinter.openCashDrawer(false);
                    }

                    CommonFunctions.functionThatDelay(500);
                    printWifi(orderDetail, true);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints with the network ZoneRich driver and then decides what follows. A receipt for a
     * non-failed order leads to the kitchen copy: automatically when kitchen_copy_type is "auto",
     * otherwise after confirmation. A kitchen copy or a failed order ends with back navigation and
     * the status broadcast, and cancelling the question does the same.
     */
    private void printZonerich(OrderDetail orderDetail, boolean isKitchenCopy) {

        try {

            zoneRichPrinter.printOrder(myApp.tiffintomLogoSmall, orderDetail, isKitchenCopy);

            if (!isKitchenCopy && !orderDetail.status.equalsIgnoreCase("failed")) {

                if (kitchenCopyType != null && kitchenCopyType.value.equalsIgnoreCase("auto")) {
                    continueForKitchenCopy(orderDetail, "zonerich");
                } else {

                    ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.getInstance("Confirmation", "You want kitchen copy?", 0, "Confirm", "Cancel");
                    confirmationDialogFragment.setCancelable(false);
                    confirmationDialogFragment.show(getChildFragmentManager(), "action");
                    confirmationDialogFragment.setDialogDismissListener(data -> {
                        if (data instanceof String) {
                            if (String.valueOf(data).equalsIgnoreCase("confirm")) {
                                continueForKitchenCopy(orderDetail, "zonerich");
                            } else {
                                sendStatusChangeEvent();
                                goBack();
                            }
                        }
                    });

                }

            } else {
                goBack();
                sendStatusChangeEvent();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The same follow-up as printZonerich, printed through the Bluetooth driver's ZoneRich
     * routine.
     */
    private void printBTZonerich(OrderDetail orderDetail, boolean isKitchenCopy) {

        try {

            bluetoothPrinter.printOrderZoneRich(
                    myApp.tiffintomLogoSmall, orderDetail, isKitchenCopy);

            if (!isKitchenCopy && !orderDetail.status.equalsIgnoreCase("failed")) {

                if (kitchenCopyType != null && kitchenCopyType.value.equalsIgnoreCase("auto")) {
                    continueForKitchenCopy(orderDetail, "zonerich");
                } else {

                    ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.getInstance("Confirmation", "You want kitchen copy?", 0, "Confirm", "Cancel");
                    confirmationDialogFragment.setCancelable(false);
                    confirmationDialogFragment.show(getChildFragmentManager(), "action");
                    confirmationDialogFragment.setDialogDismissListener(data -> {
                        if (data instanceof String) {
                            if (String.valueOf(data).equalsIgnoreCase("confirm")) {
                                continueForKitchenCopy(orderDetail, "zonerich");
                            } else {
                                sendStatusChangeEvent();
                                goBack();
                            }
                        }
                    });

                }

            } else {
                goBack();
                sendStatusChangeEvent();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The same follow-up as printZonerich, printed through the shared WiFi driver.
     */
    private void printWifi(OrderDetail orderDetail, boolean isKitchenCopy) {

        try {

            // isKitchenCopy fills both flag parameters of the WiFi driver's printOrder.
            wifiPrinter.printOrder(myApp.tiffintomLogoSmall, orderDetail, isKitchenCopy, isKitchenCopy);

            if (!isKitchenCopy && !orderDetail.status.equalsIgnoreCase("failed")) {

                if (kitchenCopyType != null && kitchenCopyType.value.equalsIgnoreCase("auto")) {
                    continueForKitchenCopy(orderDetail, "wifi");
                } else {

                    ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.getInstance("Confirmation", "You want kitchen copy?", 0, "Confirm", "Cancel");
                    confirmationDialogFragment.setCancelable(false);
                    confirmationDialogFragment.show(getChildFragmentManager(), "action");
                    confirmationDialogFragment.setDialogDismissListener(data -> {
                        if (data instanceof String) {
                            if (String.valueOf(data).equalsIgnoreCase("confirm")) {
                                continueForKitchenCopy(orderDetail, "wifi");
                            } else {
                                sendStatusChangeEvent();
                                goBack();
                            }
                        }
                    });

                }

            } else {
                goBack();
                sendStatusChangeEvent();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The same follow-up as printZonerich, printed through the Sunmi driver.
     */
    private void printSunmi(OrderDetail orderDetail, boolean isKitchenCopy) {

        try {

            sunmiPrinter.printOrder(myApp.tiffintomLogoSmall, orderDetail, isKitchenCopy);

            if (!isKitchenCopy && !orderDetail.status.equalsIgnoreCase("failed")) {

                if (kitchenCopyType != null && kitchenCopyType.value.equalsIgnoreCase("auto")) {
                    continueForKitchenCopy(orderDetail, "sunmi");
                } else {

                    ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.getInstance("Confirmation", "You want kitchen copy?", 0, "Confirm", "Cancel");
                    confirmationDialogFragment.setCancelable(false);
                    confirmationDialogFragment.show(getChildFragmentManager(), "action");
                    confirmationDialogFragment.setDialogDismissListener(data -> {
                        if (data instanceof String) {
                            if (String.valueOf(data).equalsIgnoreCase("confirm")) {
                                continueForKitchenCopy(orderDetail, "sunmi");
                            } else {
                                sendStatusChangeEvent();
                                goBack();
                            }
                        }
                    });

                }

            } else {
                // This helper sends the broadcast before going back, the reverse of the order used
                // by the other three print helpers.
                sendStatusChangeEvent();
                goBack();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
