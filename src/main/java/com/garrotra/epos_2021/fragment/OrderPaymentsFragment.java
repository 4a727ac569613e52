/*
 * Lists the payments recorded against one order in a vertical RecyclerView, with any order
 * discount shown first as its own row. The order id arrives through fragment arguments and is read
 * in manageIntents. It drives a PaymentHistoryAsync load from appDatabase on a background thread
 * pool, and the result is swapped into the list backing the adapter on the main thread. The same
 * load runs once when the view is created and again on every swipe-to-refresh.
 */
package com.garrotra.epos_2021.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrotra.R;
import com.garrotra.epos_2021.adapters.OrderPaymentsAdapter;
import com.example.epos_2021.base.BaseFragment;
import com.example.epos_2021.models.Order;
import com.example.epos_2021.models.OrderPayment;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class OrderPaymentsFragment extends BaseFragment {
    private RecyclerView rvOrderPayments;
    private OrderPaymentsAdapter orderPaymentsAdapter;
    private ArrayList<OrderPayment> orderPayments = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView tvMessage;
    private String order_id;
    private int _order_id, _order_split_id;

    public static OrderPaymentsFragment getInstance(String order_id) {
        OrderPaymentsFragment orderPaymentsFragment = new OrderPaymentsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_id", order_id);
        // The id is stored both as given and as an int; a null or non-numeric id makes parseInt
        // throw NumberFormatException here.
        bundle.putInt("_order_id", Integer.parseInt(order_id));
        orderPaymentsFragment.setArguments(bundle);
        return orderPaymentsFragment;
    }

    /**
     * No arguments are set, so both ids stay 0 and the load asks the DAOs for order 0.
     */
    public static OrderPaymentsFragment getInstance() {
        return new OrderPaymentsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_payments, container, false);
    }

    @Override
    protected void manageIntents() {
        super.manageIntents();

        if (getArguments() != null) {
            order_id = getArguments().getString("order_id");
            // getInt returns 0 when the key is absent: without a split id, all the order's
            // payments are listed.
            _order_id = getArguments().getInt("_order_id");
            _order_split_id = getArguments().getInt("_order_split_id");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            initViews(view);

            // Each refresh builds a new task, since an AsyncTask instance can run only once;
            // THREAD_POOL_EXECUTOR lets it run alongside other tasks instead of queuing on the
            // serial executor.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                PaymentHistoryAsync paymentHistoryAsync = new PaymentHistoryAsync(() -> {
                    return null;
                });
                paymentHistoryAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            });

            PaymentHistoryAsync paymentHistoryAsync = new PaymentHistoryAsync(() -> {
                return null;
            });
            paymentHistoryAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews(View view) {
        try {
            tvMessage = view.findViewById(R.id.tvMessage);

            rvOrderPayments = view.findViewById(R.id.rvOrderPayments);
            rvOrderPayments.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);

            // The adapter is built over orderPayments, the list that onPostExecute later clears
            // and refills before notifying it.
            orderPaymentsAdapter = new OrderPaymentsAdapter(orderPayments, false);
            rvOrderPayments.setAdapter(orderPaymentsAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class PaymentHistoryAsync extends AsyncTask<String, String, String> {
        private Callable<Void> nextCall;
        private final ArrayList<OrderPayment> payments = new ArrayList<>();

        public PaymentHistoryAsync(Callable<Void> nextCall) {
            this.nextCall = nextCall;
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Each run fills its own list; onPostExecute replaces the adapter's entries with it
                // on the main thread, so a refresh during a load neither appends nor races it.

                Order order = appDatabase.orderDao().view(_order_id);

                // A discount is listed as a pseudo-payment ahead of the real payments
                if (order != null && order.discount > 0) {
                    // The discount row is built in memory only, named "Discount" and carrying the
                    // order's discount as its amount; it is added to the displayed list, not
                    // stored through any DAO.
                    OrderPayment orderPayment = new OrderPayment();
                    orderPayment.payment_method_name = "Discount";
                    orderPayment.amount = order.discount;

                    payments.add(orderPayment);
                }
                if (_order_split_id > 0) {
                    payments.addAll(appDatabase.orderPaymentDao().listBySplit(_order_split_id));
                } else {
                    payments.addAll(appDatabase.orderPaymentDao().list(_order_id));
                }
            } catch (Exception e) {
                // A failing query is logged, and whatever rows were already added are still
                // published by onPostExecute; a missing order just skips the discount row.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            try {
                orderPayments.clear();
                orderPayments.addAll(payments);
                orderPaymentsAdapter.notifyDataSetChanged();
                // Stops the refresh spinner; after the initial load it was not showing, so the
                // call has no visible effect there.
                swipeRefreshLayout.setRefreshing(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
