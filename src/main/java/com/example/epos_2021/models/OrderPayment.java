package com.example.epos_2021.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class OrderPayment {
    @PrimaryKey(autoGenerate = true)
    public int _id;
    public int _order_id;
    /** 0 when the payment belongs to no split. */
    public int _order_split_id;
    public String id;
    public String order_split_id;
    /** The card or terminal transaction id; a payment is matched by it when its id is unknown. */
    public String txn_id;
    public String payment_method_name;
    public float amount;
}
