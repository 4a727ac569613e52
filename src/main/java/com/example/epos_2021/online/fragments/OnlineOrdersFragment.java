/*
 * Fetches the business's online orders and flattens them into one list of header rows and order
 * rows for the adapter. fromDate and toDate are shared by the date picker, the button label and
 * the request query, and every reload goes through fetchOrders. A local broadcast receiver lives
 * from onCreate to onDestroy and triggers the same reload. fetchOrders uses btnDateRange and
 * onlineOrdersAdapter, which initViews sets, so it relies on initViews having run.
 */
package com.example.epos_2021.online.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.example.epos_2021.MainActivity;
import com.example.epos_2021.R;
import com.example.epos_2021.comman.Validators;
import com.example.epos_2021.comman.bluetoothprinter.BluetoothPrinter;
import com.example.epos_2021.comman.printer.SunmiPrinter;
import com.example.epos_2021.comman.printer.WifiPrinter;
import com.example.epos_2021.comman.printer.ZoneRichPrinter;
import com.example.epos_2021.models.ApiError;
import com.example.epos_2021.network.ApiEndPoints;
import com.example.epos_2021.online.adapters.OnlineOrdersAdapter;
import com.example.epos_2021.online.base.BaseFragment;
import com.example.epos_2021.online.models.OrderDetail;
import com.example.epos_2021.online.models.OrderStatusIndicatorHeader;
import com.example.epos_2021.utils.Constants;
import com.example.epos_2021.utils.ToastUtils;
import com.garrotra.epos_2021.online.fragments.DateRangePickerDialogFragment;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The business's online orders, under a header for each status: pending, accepted, completed,
 * rejected. The date button narrows them to a range of delivery dates. A tap on a card opens the
 * order; its print icon prints the order on the default printer. When the order screen broadcasts
 * a status change, the list loads again.
 */
public class OnlineOrdersFragment extends BaseFragment {

    /**
     * Display order of the groups; statusGroup returns an index into this array, so the two must
     * change together.
     */
    private static final String[] HEADERS = {"Pending", "Accepted", "Completed", "Rejected"};

    /**
     * Holds OrderStatusIndicatorHeader and OrderDetail rows mixed. It is the object handed to the
     * adapter and is refilled in place, never reassigned.
     */
    private final ArrayList<Object> ordersList = new ArrayList<>();
    private OnlineOrdersAdapter onlineOrdersAdapter;
    private MaterialButton btnDateRange;
    /** dd/MM/yyyy, both null for all dates. */
    private String fromDate, toDate;

    /**
     * Any ORDER_STATUS_CHANGE broadcast reloads the whole list with the current date range;
     * nothing in the intent is read.
     */
    private final BroadcastReceiver statusChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            fetchOrders();
        }
    };

    public static OnlineOrdersFragment getInstance() {
        return new OnlineOrdersFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and removed in onDestroy, so it covers the fragment's whole life
        // rather than only its view's.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(statusChangeReceiver, new IntentFilter(Constants.ORDER_STATUS_CHANGE));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(statusChangeReceiver);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_orders, container, false);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        btnDateRange = view.findViewById(R.id.btnDateRange);
        RecyclerView rvOnlineOrders = view.findViewById(R.id.rvOnlineOrders);
        rvOnlineOrders.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both the card tap and the second listener slot open the order, the third slot prints it,
        // and the last slot is left null.
        onlineOrdersAdapter = new OnlineOrdersAdapter(requireActivity(), ordersList, this::openOrder, this::openOrder, this::printOrder, null);
        rvOnlineOrders.setAdapter(onlineOrdersAdapter);
        btnDateRange.setOnClickListener(v -> {
            // The current range is passed in so the picker opens on it.
            DateRangePickerDialogFragment dialogFragment = DateRangePickerDialogFragment.getInstance("Orders by delivery date", fromDate, toDate);
            // Both dates are taken as the picker returns them; a null from clears the filter,
            // because fetchOrders tests only fromDate.
            dialogFragment.setDialogDismissListener((from, to) -> {
                fromDate = from;
                toDate = to;
                fetchOrders();
            });
            dialogFragment.show(getChildFragmentManager(), "date_range");
        });
        fetchOrders();
    }

    private void fetchOrders() {
        // Shows "from - to" in the dd/MM/yyyy form when fromDate is set, otherwise "All dates";
        // toDate is not tested on its own.
        btnDateRange.setText(fromDate == null ? "All dates" : fromDate + " - " + toDate);
        HashMap<String, String> query = new HashMap<>();
        query.put("business_id", myPreferences.getBusinessId());
        if (fromDate != null) {
            query.put("from_date", fromDate);
            query.put("to_date", toDate);
        }
        // The networking library parses the response into a list of OrderDetail objects.
        AndroidNetworking.get(ApiEndPoints.online_orders)
                .addQueryParameter(query)
                .build().getAsObjectList(OrderDetail.class, new ParsedRequestListener<List<OrderDetail>>() {
            @Override
            public void onResponse(List<OrderDetail> orders) {
                // The list is cleared only once a response arrives, so a failed reload leaves the
                // old rows on screen.
                ordersList.clear();
                // Makes one pass over all orders for each group in HEADERS order and keeps the
                // server's order within a group. A group gets its header only when it has an
                // order. For example, statuses [accepted, pending, waiting] give Pending, the
                // pending order, Accepted, the accepted order, then the waiting order.
                for (int group = 0; group < HEADERS.length; group++) {
                    boolean headed = false;
                    for (OrderDetail order : orders) {
                        if (statusGroup(order.status) == group) {
                            if (!headed) {
                                ordersList.add(new OrderStatusIndicatorHeader(HEADERS[group]));
                                headed = true;
                            }
                            ordersList.add(order);
                        }
                    }
                }
                // The whole list is refreshed, since header positions can shift between loads.
                onlineOrdersAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ANError anError) {
                // The error body is parsed into ApiError; when that yields null, a generic message
                // is shown.
                ApiError apiError = anError.getErrorAsObject(ApiError.class);
                ToastUtils.makeSnackToast(getActivity(), apiError != null ? apiError.getMessage() : "Something went wrong!");
            }
        });
    }

    /** The index into HEADERS: accepted also takes "waiting" and "driver accepted", as the cards do. */
    private static int statusGroup(String status) {
        // Compared in lower case, so "Pending" and "PENDING" both match. delivered maps to
        // Completed and failed to Rejected; any status not listed falls into Accepted.
        switch (status.toLowerCase()) {
            case "pending":
                return 0;
            case "delivered":
                return 2;
            case "failed":
                return 3;
            default:
                return 1;
        }
    }

    /** order_type "" is dine-in (0), "delivery" 1, any other (pickup, collection) 2. */
    private void openOrder(View view, int position, Object data) {
        OrderDetail orderDetail = (OrderDetail) data;
        // The match ignores case, so "Delivery" gives 1 and "pickup" gives 2.
        int order_type = Validators.isNullOrEmpty(orderDetail.order_type) ? 0 : orderDetail.order_type.equalsIgnoreCase("delivery") ? 1 : 2;
        ((MainActivity) requireActivity()).openScreen(OnlineOrderViewFragment.getInstance(orderDetail.id, order_type));
    }

    /**
     * The customer copy on the default printer, by its model as the order screen picks it: the
     * Zonerich family (Bluetooth when it has no ip), Sunmi, or the Wi-Fi printer.
     */
    private void printOrder(View view, int position, Object data) {
        OrderDetail orderDetail = (OrderDetail) data;
        // A missing default printer or model name becomes "". The name is lowered so the contains
        // checks below ignore case.
        String model = defaultPrinter == null || defaultPrinter.printer_model_name == null ? "" : defaultPrinter.printer_model_name.toLowerCase();
        // The branches are tried in order and the first match wins, so a name that matches both a
        // Zonerich pattern and a Sunmi pattern prints as Zonerich.
        if (model.contains("88 h") || model.contains("yoke4") || model.contains(Constants.KP80) || model.contains(Constants.KP_80)) {
            // With no ip, the Zonerich printer is reached over Bluetooth; without a connected
            // device, only a toast is shown.
            if (Validators.isNullOrEmpty(defaultPrinter.ip)) {
                BluetoothPrinter bluetoothPrinter = new BluetoothPrinter(getActivity());
                if (bluetoothPrinter.getConnectedPrinter() != null) {
                    bluetoothPrinter.printOrderZoneRich(myApp.tiffintomLogoSmall, orderDetail, false);
                } else {
                    ToastUtils.makeToast(getActivity(), "No bluetooth device found.");
                }
            } else {
                ZoneRichPrinter zoneRichPrinter = myApp.connectZonerich(new ZoneRichPrinter(getActivity()), defaultPrinter);
                zoneRichPrinter.printOrder(myApp.tiffintomLogoSmall, orderDetail, false);
            }
        } else if (model.contains("t2") || model.contains("sunmi")) {
            new SunmiPrinter(getActivity()).printOrder(myApp.tiffintomLogoSmall, orderDetail, false);
        } else if (model.contains("pos-80") || model.contains("pos 80")) {
            WifiPrinter wifiPrinter = WifiPrinter.getInstance();
            // Connects to the saved ip on every print, before the order is sent.
            wifiPrinter.connect(defaultPrinter.ip);
            wifiPrinter.printOrder(myApp.tiffintomLogoSmall, orderDetail, false, true);
        } else {
            ToastUtils.makeLongToast(getActivity(), "No printer model found");
        }
    }
}
