/*
 * Declares the Room operations on order item ingredient rows: delete every row of one order item
 * by its int key, insert with replace on conflict, update by primary key, and look one up by text
 * id.
 */
package com.example.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.example.epos_2021.models.OrderItemIngredient;

@Dao
public interface OrderItemIngredientDao {
    @Query("DELETE FROM OrderItemIngredient WHERE _order_item_id=:_order_item_id")
    void deleteAll(int _order_item_id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(OrderItemIngredient orderItemIngredient);

    @Update
    int update(OrderItemIngredient orderItemIngredient);

    @Query("SELECT * FROM OrderItemIngredient WHERE id=:id")
    OrderItemIngredient view(String id);
}
