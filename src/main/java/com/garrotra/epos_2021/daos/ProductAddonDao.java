/*
 * A Room query interface that reads the addon groups of a product from the ProductAddon table;
 * ProductAddonDao_Impl carries out the query.
 */
package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Query;

import com.garrotra.epos_2021.models.ProductAddon;

import java.util.List;

@Dao
public interface ProductAddonDao {
    /**
     * The addon groups offered with the product.
     */
    @Query("SELECT * FROM ProductAddon WHERE product_id=:productId")
    List<ProductAddon> listByProduct(String productId);
}
