/*
 * A plain holder that the networking library fills from the server's order JSON, with public
 * fields named as the server's keys. Text values are strings and amounts are floats, and cart_view
 * holds the order's lines.
 */
package com.example.epos_2021.online.models;

import java.util.ArrayList;

/** An online (web) order as the server sends it. order_type: empty for dine-in, "delivery", "pickup". */
public class OrderDetail {
    public String id;
    public String order_number;
    /**
     * Read by OnlineOrdersFragment.openOrder: empty means dine-in, "delivery" in any case means
     * delivery, and anything else is the third type.
     */
    public String order_type;
    /**
     * Grouped by OnlineOrdersFragment.statusGroup: pending, delivered and failed are named there,
     * and every other value counts as accepted.
     */
    public String status;
    public String payment_status;
    public String payment_method;
    public String card_brand;
    public String card_number;
    public String created;
    /**
     * Joined with delivery_time for preorder reminders and parsed together as "yyyy-MM-dd hh:mm
     * a".
     */
    public String delivery_date;
    public String delivery_time;
    public String assoonas;
    public String preparation;
    public String distance;
    public String customer_name;
    public String customer_phone;
    public String address;
    public String order_description;
    public String delivery_instruction;
    public String failed_reason;
    public String service_charge_status;
    public String charity_message;
    public String reward_offer_percentage;
    public float order_sub_total;
    public float delivery_charge;
    public float offer_amount;
    public float voucher_amount;
    public float service_charge;
    public float driver_tip;
    public float reward_offer;
    public float charity_amount;
    public float wallet_amount;
    public float gratuity;
    public float order_grand_total;
    public ArrayList<OrderProductDetail> cart_view = new ArrayList<>();
}
