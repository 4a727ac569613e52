package com.example.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.example.epos_2021.models.OrderItemAddon;

import java.util.List;

@Dao
public interface OrderItemAddonDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(OrderItemAddon orderItemAddon);

    @Update
    int update(OrderItemAddon orderItemAddon);

    @Query("SELECT * FROM OrderItemAddon WHERE id=:id")
    OrderItemAddon view(String id);

    /**
     * Deletes the addons of the item whose id is not in ids; an empty list deletes them all.
     */
    @Query("DELETE FROM OrderItemAddon WHERE _order_item_id=:_order_item_id AND id NOT IN (:ids)")
    void deleteOtherIdsButNotThis(int _order_item_id, List<String> ids);
}
