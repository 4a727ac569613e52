package com.example.epos_2021.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A menu product. The kitchen and receipt queries of OrderItemDao join it on OrderItem.product_id
 * and read its preparation location for each order type, its prices and misc.
 */
@Entity
public class Product {
    @PrimaryKey
    @NonNull
    public String id;
    public String name;
    public String short_name;
    public String image;
    public String category_id;
    public String preparation_location_id;
    public String collection_preparation_location_id;
    public String delivery_preparation_location_id;
    public String banquet_preparation_location_id;
    public float price;
    public float web_price;
    public float delivery_price;
    public float takeaway_price;
    public float waiting_price;
    public int total_addons;
    public boolean misc;
    /** The price for the order type on screen; not stored. */
    @Ignore
    public float selected_price;
}
