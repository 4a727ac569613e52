package com.example.epos_2021.models;

import java.util.ArrayList;
import java.util.Objects;

public class Order {

    public int _id;
    public int _customer_id;
    public String customer_id;
    public String id;
    public String order_type_id;
    public String order_type;
    public String order_status_id;
    public String order_status;
    public String order_action_id;
    public String table_id;
    public String table_number;
    public String no_guest;
    public String comment;
    public float sub_total;
    public float discount;
    public float total;
    public float service_charge;
    public float tax;
    public float gratuity;
    public float delivery_charge;
    public float total_paid;
    public String delivery_date;
    public String created_at;
    public String device_id;
    public int print_id;
    public int split_count;
    public String split_type;
    public Customer customer;
    public String updated_at;
    public String updater_id;
    public String customer_name;
    public boolean is_archived;
    public ArrayList<OrderItem> order_items;
    public ArrayList<OrderSplit> order_splits;
    public ArrayList<OrderPayment> order_payments;
    public ArrayList<Product> product_items;
    public boolean expanded;
    public boolean selected;

    /**
     * Identity is the local _id alone. Orders with the same _id are equal even if every other
     * field differs, and orders whose _id was never set all hold 0 and so compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Order order = (Order) obj;
        return (_id == order._id);
    }

    /**
     * Hashes the same single field that equals compares, so the two agree in hash-based
     * collections.
     */
    @Override
    public int hashCode() {
        return Objects.hash(_id);
    }
}
