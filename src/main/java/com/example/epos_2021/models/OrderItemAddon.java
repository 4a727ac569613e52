package com.example.epos_2021.models;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class OrderItemAddon {
    @PrimaryKey(autoGenerate = true)
    public int _id;
    /** The local _id of the OrderItem this addon belongs to. */
    public int _order_item_id;
    public String id;
    public String order_item_id;
    public String order_id;
    public String updater_id;
    public String addon_id;
    public String addon_name;
    public String special_instruction;
    public float price;
    public float total;
    public int quantity;
    /** The picked addon while the item is built on screen; not stored. */
    @Ignore
    public Addon addon;
}
