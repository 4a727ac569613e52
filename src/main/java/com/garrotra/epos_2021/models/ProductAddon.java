package com.garrotra.epos_2021.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.example.epos_2021.models.Addon;
import com.example.epos_2021.models.OrderItemAddon;

import java.util.ArrayList;

/** An addon group offered with a product; between min_quantity and max_quantity options are picked. */
@Entity
public class ProductAddon {
    @PrimaryKey
    @NonNull
    public String id;
    public String product_id;
    public String addon_id;
    public int min_quantity;
    public int max_quantity;
    @Ignore
    public Addon addon;
    /** How many options are picked on screen, and the picked options; not stored. */
    @Ignore
    public int selectedQuantity;
    @Ignore
    public ArrayList<OrderItemAddon> selectedOrderItemAddon = new ArrayList<>();
}
