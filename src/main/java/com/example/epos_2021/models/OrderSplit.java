package com.example.epos_2021.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One part of an order split between guests; items and payments point at it by _order_split_id. */
@Entity
public class OrderSplit {
    @PrimaryKey(autoGenerate = true)
    public int _id;
    public int _order_id;
    public String id;
}
