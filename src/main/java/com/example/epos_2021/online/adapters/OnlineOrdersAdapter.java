/*
 * RecyclerView adapter for a mixed list in which each OrderDetail becomes an order card and every
 * other entry is treated as an OrderStatusIndicatorHeader title row. getItemViewType returns the
 * layout resource itself, which onCreateViewHolder inflates directly and uses to pick the holder
 * class. onBindViewHolder works out an action label, card colours, payment chip and pre-order or
 * delay badge from each order's status, order_type, payment_status, delivery_date and preparation
 * time, then wires four tap targets to three optional listeners. The list is kept by reference, so
 * the adapter shows whatever the caller's list holds.
 */
package com.example.epos_2021.online.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.epos_2021.R;
import com.example.epos_2021.comman.CommonFunctions;
import com.example.epos_2021.comman.Validators;
import com.example.epos_2021.online.interfaces.RecyclerItemViewClickListener;
import com.example.epos_2021.online.models.OrderDetail;
import com.example.epos_2021.online.models.OrderStatusIndicatorHeader;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Date;

public class OnlineOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private ArrayList<Object> ordersList;
    private RecyclerItemViewClickListener itemViewClickListener;
    /**
     * Left null by the three-argument constructor; the click lambdas check for null, so view, card
     * and print taps then do nothing.
     */
    private RecyclerItemViewClickListener viewClickListener, printClickListener;
    private RecyclerItemViewClickListener rtcClicked;

    /**
     * The activity is used only to resolve colours while binding.
     */
    public OnlineOrdersAdapter(FragmentActivity activity,
                               ArrayList<Object> ordersList,
                               RecyclerItemViewClickListener onItemViewClickListener,
                               RecyclerItemViewClickListener onViewClickListener,
                               RecyclerItemViewClickListener onPrintClickListener,
                               RecyclerItemViewClickListener rtcClicked) {
        this.ordersList = ordersList;
        this.activity = activity;
        this.itemViewClickListener = onItemViewClickListener;
        this.viewClickListener = onViewClickListener;
        this.printClickListener = onPrintClickListener;
        this.rtcClicked = rtcClicked;
    }

    /**
     * Only the action-button listener is set here; the view, print and card tap targets get no
     * listener.
     */
    public OnlineOrdersAdapter(FragmentActivity activity,
                               ArrayList<Object> ordersList,
                               RecyclerItemViewClickListener onItemViewClickListener) {
        this.ordersList = ordersList;
        this.activity = activity;
        this.itemViewClickListener = onItemViewClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning layout ids as view types lets onCreateViewHolder inflate viewType as it is.
        // Anything that is not an OrderDetail is bound as an OrderStatusIndicatorHeader, so the
        // list may hold only these two types.
        if (this.ordersList.get(position) instanceof OrderDetail)
            return R.layout.item_online_order_list;
        else
            return R.layout.item_online_orders_status_indicator;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.item_online_order_list) {
            return new OrderViewHolder(view);
        } else {
            return new OrderStatusHeaderViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A missing resource is caught and printed, which leaves this row partly bound; other
        // exceptions are not caught here.
        try {
            //for status Indicators
            if (getItemViewType(position) == R.layout.item_online_orders_status_indicator) {
                OrderStatusHeaderViewHolder statusTitle = (OrderStatusHeaderViewHolder) holder;
                OrderStatusIndicatorHeader orderStatusIndicatorHeader = (OrderStatusIndicatorHeader) this.ordersList.get(position);
                statusTitle.tvTitle.setText(orderStatusIndicatorHeader.title);
            }

            //for orders
            if (getItemViewType(position) == R.layout.item_online_order_list) {
                OrderViewHolder orderDetailsViewHolder = (OrderViewHolder) holder;
                OrderDetail orderDetail = (OrderDetail) this.ordersList.get(position);

                // A null or empty order_type means dine-in, so every order_type.equalsIgnoreCase
                // call below runs only when order_type has text.
                boolean isDineIn = !Validators.isNullOrEmpty(orderDetail.order_type) ? false : true;
                // Dine-in orders are never pre-orders; for the rest, CommonFunctions.isPreOrder
                // decides from delivery_date and status.
                boolean isPreOrder = !isDineIn && CommonFunctions.isPreOrder(orderDetail.delivery_date, orderDetail.status);

                // Only payment_status "p", in any case, shows Paid; any other value shows Unpaid.
                String paymentStatus = orderDetail.payment_status.equalsIgnoreCase("p") ? "Paid" : "Unpaid";

                // This default also stands for statuses not matched below, so such an order shows
                // "Tap to view" and is never marked delayed.
                String orderActionStatus = "Tap to view";
                boolean isOrderDelay = false;
                if (orderDetail.status.equalsIgnoreCase("pending")) {
                    orderActionStatus = "Tap to view";
                    isOrderDelay = false;
                } else if (orderDetail.status.equalsIgnoreCase("delivered")) {
                    if (isDineIn) {
                        orderActionStatus = "Served";
                    } else if (orderDetail.order_type.equalsIgnoreCase("delivery")) {
                        orderActionStatus = "Delivered";
                    } else {
                        orderActionStatus = "Collected";
                    }
                    isOrderDelay = false;
                } else if (orderDetail.status.equalsIgnoreCase("accepted") || orderDetail.status.equalsIgnoreCase("waiting") || orderDetail.status.equalsIgnoreCase("driver accepted")) {
                    // Dine-in orders are never marked delayed; only delivery and collection orders
                    // get the time check below.
                    if (isDineIn) {
                        orderActionStatus = "Mark as served";
                        isOrderDelay = false;
                    } else {
                        if (orderDetail.order_type.equalsIgnoreCase("delivery")) {
                            orderActionStatus = "Mark as delivered";
                        } else {
                            orderActionStatus = "Mark as collected";
                        }
                        // Both times are parsed as clock times only ("hh:mm a"), so the date plays
                        // no part. Example: preparation "07:30 PM" against a current "07:45 PM"
                        // sets isOrderDelay; across midnight, "11:50 PM" against "12:10 AM" does
                        // not.
                        Date acceptedTime = CommonFunctions.convertStringDateToDate(orderDetail.preparation, "hh:mm a");
                        Date currTime = CommonFunctions.convertStringDateToDate(CommonFunctions.getCurrentTimeFormatted("hh:mm a"), "hh:mm a");
                        isOrderDelay = acceptedTime.getTime() < currTime.getTime();
                    }
                } else if (orderDetail.status.equalsIgnoreCase("failed")) {
                    orderActionStatus = "Rejected";
                    isOrderDelay = false;
                }

                // Card colors by order status
                if (orderDetail.status.equalsIgnoreCase("pending")) {
                    // Pending background: a pre-order wins over the order type, and an order_type
                    // other than delivery, pickup or collection sets no colour, so the card keeps
                    // whatever background its recycled holder last had.
                    if (isPreOrder) {
                        orderDetailsViewHolder.llMainView.setBackgroundColor(ContextCompat.getColor(activity, R.color.orders_card_bg_orange));
                    } else if (isDineIn) {
                        orderDetailsViewHolder.llMainView.setBackgroundColor(ContextCompat.getColor(activity, R.color.orders_card_bg_amber));
                    } else if (orderDetail.order_type.equalsIgnoreCase("delivery")) {
                        orderDetailsViewHolder.llMainView.setBackgroundColor(ContextCompat.getColor(activity, R.color.orders_card_bg_green));
                    } else if (orderDetail.order_type.equalsIgnoreCase("pickup") || orderDetail.order_type.equalsIgnoreCase("collection")) {
                        orderDetailsViewHolder.llMainView.setBackgroundColor(ContextCompat.getColor(activity, R.color.orders_card_bg_indigo));
                    }
                    orderDetailsViewHolder.tvStatus.setVisibility(View.VISIBLE);
                    orderDetailsViewHolder.tvOrderStatus.setTextColor(activity.getResources().getColor(R.color.white));
                    orderDetailsViewHolder.tvCustomerName.setTextColor(activity.getResources().getColor(R.color.white));

                    // The View link is hidden on pending cards, where the action button already
                    // reads "Tap to view".
                    orderDetailsViewHolder.tvView.setVisibility(View.INVISIBLE);
                    orderDetailsViewHolder.ivPrint.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.white)));
                } else {
                    // Non-pending cards: a delayed order gets the delay background, white text and
                    // the payment chip; any other order gets grey with dark text and no chip. Both
                    // paths show the View link underlined.
                    if (isOrderDelay) {
                        orderDetailsViewHolder.tvStatus.setVisibility(View.VISIBLE);
                        orderDetailsViewHolder.llMainView.setBackgroundColor(ContextCompat.getColor(activity, R.color.orders_card_bg_delay));
                        orderDetailsViewHolder.tvOrderStatus.setTextColor(activity.getResources().getColor(R.color.white));
                        orderDetailsViewHolder.tvCustomerName.setTextColor(activity.getResources().getColor(R.color.white));
                        orderDetailsViewHolder.tvView.setTextColor(activity.getResources().getColor(R.color.white));
                        orderDetailsViewHolder.ivPrint.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.white)));
                    } else {
                        orderDetailsViewHolder.llMainView.setBackgroundColor(ContextCompat.getColor(activity, R.color.orders_card_bg_grey));
                        // The payment chip is hidden here but its text and colour are still set
                        // further down, so it is correct if a later bind makes it visible.
                        orderDetailsViewHolder.tvStatus.setVisibility(View.GONE);
                        orderDetailsViewHolder.tvOrderStatus.setTextColor(activity.getResources().getColor(R.color.light_black));
                        orderDetailsViewHolder.tvCustomerName.setTextColor(activity.getResources().getColor(R.color.light_black));

                        orderDetailsViewHolder.tvView.setTextColor(activity.getResources().getColor(R.color.light_black));
                        orderDetailsViewHolder.ivPrint.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.black)));
                    }

                    orderDetailsViewHolder.tvView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    orderDetailsViewHolder.tvView.setVisibility(View.VISIBLE);
                }

                // Hide print icon for pending order
                if (orderDetail.status.equalsIgnoreCase("pending")) {
                    // Print is offered only once an order has left the pending state.
                    orderDetailsViewHolder.ivPrint.setVisibility(View.INVISIBLE);
                } else {
                    orderDetailsViewHolder.ivPrint.setVisibility(View.VISIBLE);
                }

                //disable button in case delivered or failed
                if (orderDetail.status.equalsIgnoreCase("delivered")) {
                    // Delivered and failed orders disable the action card, so the click listener
                    // set below does not run for them; the text colour marks which of the two it
                    // is.
                    orderDetailsViewHolder.cvAction.setEnabled(false);
                    orderDetailsViewHolder.tvAction.setTextColor(activity.getResources().getColor(R.color.chip_green_color));
                } else if (orderDetail.status.equalsIgnoreCase("failed")) {
                    orderDetailsViewHolder.cvAction.setEnabled(false);
                    orderDetailsViewHolder.tvAction.setTextColor(activity.getResources().getColor(R.color.chip_orange_color));
                } else if (orderDetail.status.equalsIgnoreCase("accepted")) {
                    // Set back to enabled explicitly because a recycled holder may still be
                    // disabled from a delivered or failed order; so are the other statuses below.
                    orderDetailsViewHolder.cvAction.setEnabled(true);
                    orderDetailsViewHolder.tvAction.setTextColor(activity.getResources().getColor(R.color.chip_green_color));
                } else {
                    orderDetailsViewHolder.cvAction.setEnabled(true);
                    orderDetailsViewHolder.tvAction.setTextColor(activity.getResources().getColor(R.color.chip_green_color));
                }

                orderDetailsViewHolder.tvCustomerName.setText(orderDetail.customer_name);

                if (isDineIn) {
                    orderDetailsViewHolder.tvOrderStatus.setText("Dine in");
                    orderDetailsViewHolder.tvPreOrder.setVisibility(View.GONE);
                } else {

                    // Capitalises the first letter, e.g. "delivery" becomes "Delivery"; "pickup",
                    // in any case, is shown as "Collection" instead.
                    String type = (orderDetail.order_type.substring(0, 1).toUpperCase() + orderDetail.order_type.substring(1));
                    if (type.equalsIgnoreCase("pickup")) {
                        type = "Collection";
                    } else {
                        type = (orderDetail.order_type.substring(0, 1).toUpperCase() + orderDetail.order_type.substring(1));
                    }

                    // The pre-order badge takes priority over "Delayed"; when neither applies the
                    // badge is set to GONE, so a recycled holder does not keep an old badge.
                    if (isPreOrder) {
                        orderDetailsViewHolder.tvPreOrder.setVisibility(View.VISIBLE);
                        // Reformats delivery_date from year-month-day to day/month/year for the
                        // badge.
                        orderDetailsViewHolder.tvPreOrder.setText("Pre-order: " + CommonFunctions.formatUnknownDateTime(orderDetail.delivery_date, "yyyy-MM-dd", "dd/MM/yyyy"));
                        orderDetailsViewHolder.tvOrderStatus.setText(type);
                        orderDetailsViewHolder.tvCustomerName.setText(orderDetail.customer_name);
                    } else if (isOrderDelay) {
                        orderDetailsViewHolder.tvPreOrder.setVisibility(View.VISIBLE);
                        orderDetailsViewHolder.tvPreOrder.setText("Delayed");
                        orderDetailsViewHolder.tvOrderStatus.setText(type);
                        orderDetailsViewHolder.tvCustomerName.setText(orderDetail.customer_name);
                    } else {
                        orderDetailsViewHolder.tvPreOrder.setVisibility(View.GONE);
                        orderDetailsViewHolder.tvOrderStatus.setText(type);
                    }
                }

                orderDetailsViewHolder.tvStatus.setText(paymentStatus);

                // The chip colour follows the derived label: green for Paid, the reject colour for
                // Unpaid.
                if (paymentStatus.equalsIgnoreCase("Paid")) {
                    orderDetailsViewHolder.tvStatus.setTextColor(activity.getResources().getColor(R.color.chip_green_color));
                } else {
                    orderDetailsViewHolder.tvStatus.setTextColor(activity.getResources().getColor(R.color.reject_color));
                }

                Log.e("status", "" + orderDetail.payment_status);
                Log.e("status", "" + orderDetail.status);

                // The label comes from the status branches above, e.g. an accepted delivery order
                // shows "Mark as delivered".
                orderDetailsViewHolder.tvAction.setText(orderActionStatus);

                // Listeners are set again on every bind and capture this bind's position and
                // orderDetail, so a recycled holder reports the order it now shows.
                orderDetailsViewHolder.cvAction.setOnClickListener(v -> {
                    if (itemViewClickListener != null) {
                        itemViewClickListener.onItemClick(v, position, orderDetail);
                    }
                });

                orderDetailsViewHolder.tvView.setOnClickListener(v -> {
                    if (viewClickListener != null) {
                        viewClickListener.onItemClick(v, position, orderDetail);
                    }
                });

                orderDetailsViewHolder.ivPrint.setOnClickListener(v -> {
                    if (printClickListener != null) {
                        printClickListener.onItemClick(v, position, orderDetail);
                    }
                });

                // Tapping the card body does the same as the View link and goes to
                // viewClickListener.
                orderDetailsViewHolder.cvOrder.setOnClickListener(v -> {
                    if (viewClickListener != null) {
                        viewClickListener.onItemClick(v, position, orderDetail);
                    }
                });
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.ordersList.size();
    }

    /**
     * Looks up the card's child views once per inflated holder, so binding does not search the
     * layout again.
     */
    protected static class OrderViewHolder extends RecyclerView.ViewHolder {
        private MaterialCardView cvOrder, cvAction;
        private TextView tvOrderStatus, tvCustomerName, tvView, tvAction, tvStatus, tvPreOrder;
        private AppCompatImageView ivPrint;
        private LinearLayout llMainView;


        public OrderViewHolder(View view) {
            super(view);

            cvOrder = view.findViewById(R.id.cvOrder);
            tvOrderStatus = view.findViewById(R.id.tvOrderStatus);
            tvCustomerName = view.findViewById(R.id.tvName);
            ivPrint = view.findViewById(R.id.ivPrint);
            tvView = view.findViewById(R.id.tvView);
            tvAction = view.findViewById(R.id.tvAction);
            tvPreOrder = view.findViewById(R.id.tvPreOrder);
            tvStatus = view.findViewById(R.id.tvStatus);
            llMainView = view.findViewById(R.id.llMainView);
            cvAction = view.findViewById(R.id.cvAction);
        }
    }

    /**
     * Holder for title rows; only tvTitle is bound, from the header's title.
     */
    protected static class OrderStatusHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;


        public OrderStatusHeaderViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
        }
    }

}
