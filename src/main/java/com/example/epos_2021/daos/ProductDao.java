/*
 * Declares Room queries for all products sorted by name and for the ingredient rows of one
 * product.
 */
package com.example.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Query;

import com.example.epos_2021.models.Product;
import com.example.epos_2021.models.ProductIngredient;

import java.util.List;

@Dao
public interface ProductDao {
    @Query("SELECT * FROM Product ORDER BY name")
    List<Product> list();

    @Query("SELECT * FROM ProductIngredient WHERE product_id=:product_id")
    List<ProductIngredient> ingredients(String product_id);
}
