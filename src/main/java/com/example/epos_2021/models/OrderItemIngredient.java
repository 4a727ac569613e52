package com.example.epos_2021.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class OrderItemIngredient {
    @PrimaryKey(autoGenerate = true)
    public int _id;
    /** The local _id of the OrderItem this ingredient belongs to. */
    public int _order_item_id;
    public String id;
    public String order_item_id;
    public String order_id;
    public String updater_id;
    public String product_ingredient_id;
    public String ingredient_id;
    public String ingredient_name;
    public float price;
    public float total;
    public int quantity;
    /** An extra portion of the ingredient. */
    public boolean with;
    /** The ingredient left out. */
    public boolean without;
}
