package com.example.epos_2021.models;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.Objects;

@Entity
public class Order {

    @PrimaryKey(autoGenerate = true)
    public int _id;
    public int _customer_id;
    public String customer_id;
    public String id;
    /** The order's key across devices and the server; _id is only this device's row id. */
    public String unique_id;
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
    @Ignore
    public Customer customer;
    /** Travels with the order over the sync; the table row itself is stored by tableDao(). */
    @Ignore
    public Table table;
    public String updated_at;
    public String updater_id;
    public String customer_name;
    public boolean is_archived;
    /** False until the server has sent the order back; such orders are uploaded again. */
    public boolean is_uploaded_on_server;
    @Ignore
    public ArrayList<OrderItem> order_items;
    @Ignore
    public ArrayList<OrderSplit> order_splits;
    @Ignore
    public ArrayList<OrderPayment> order_payments;
    @Ignore
    public ArrayList<Product> product_items;
    @Ignore
    public boolean expanded;
    @Ignore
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
