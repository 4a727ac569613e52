package com.example.epos_2021.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** An ingredient that a product is made with; an order item may leave it out (OrderItemIngredient.without). */
@Entity
public class ProductIngredient {
    @PrimaryKey
    @NonNull
    public String id;
    public String product_id;
    public String ingredient_id;
    public String name;
}
