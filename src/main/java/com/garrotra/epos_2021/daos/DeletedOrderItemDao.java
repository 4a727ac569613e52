/*
 * Declares the operations on the DeletedOrderItem table: single-row insert, delete and update,
 * plus lookups by order id alone or by order id and product id.
 */
package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garrotra.epos_2021.models.DeletedOrderItem;

import java.util.List;

@Dao
public interface DeletedOrderItemDao {

    /**
     * REPLACE means inserting a row whose unique_id already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(DeletedOrderItem deletedOrderItem);

    @Delete
    void delete(DeletedOrderItem deletedOrderItem);

    @Update(onConflict = OnConflictStrategy.ABORT)
    int update(DeletedOrderItem deletedOrderItem);

    @Query("SELECT * FROM DeletedOrderItem WHERE order_unique_id=?")
    List<DeletedOrderItem> getDeleteItemByUniqueId(String order_unique_id);

    @Query("SELECT *FROM DeletedOrderItem WHERE order_unique_id=? AND product_id=?")
    DeletedOrderItem viewDeletedItemByItemId(String order_unique_id, String product_id);

}
