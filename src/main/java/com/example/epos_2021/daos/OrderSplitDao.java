package com.example.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.example.epos_2021.models.OrderSplit;

import java.util.List;

@Dao
public interface OrderSplitDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(OrderSplit orderSplit);

    @Update
    int update(OrderSplit orderSplit);

    @Query("SELECT * FROM OrderSplit WHERE id=:id")
    OrderSplit view(String id);

    /**
     * Deletes the splits of the order whose id is not in ids; an empty list deletes them all.
     */
    @Query("DELETE FROM OrderSplit WHERE _order_id=:_order_id AND id NOT IN (:ids)")
    void deleteOtherIdsButNotThis(int _order_id, List<String> ids);
}
