package com.example.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.example.epos_2021.models.OrderPayment;

import java.util.List;

@Dao
public interface OrderPaymentDao {
    /**
     * A payment with the _id of a stored one replaces it: the sync stores each payment twice.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(OrderPayment orderPayment);

    @Query("SELECT * FROM OrderPayment WHERE id=:id")
    OrderPayment view(String id);

    @Query("SELECT * FROM OrderPayment WHERE txn_id=:txn_id")
    OrderPayment viewByTransactionId(String txn_id);

    /**
     * Deletes the payments of the order whose id is not in ids; an empty list deletes them all.
     */
    @Query("DELETE FROM OrderPayment WHERE _order_id=:_order_id AND id NOT IN (:ids)")
    void deleteOtherIdsButNotThis(int _order_id, List<String> ids);

    @Query("SELECT * FROM OrderPayment WHERE _order_split_id=:_order_split_id")
    List<OrderPayment> listBySplit(int _order_split_id);

    @Query("SELECT * FROM OrderPayment WHERE _order_id=:_order_id")
    List<OrderPayment> list(int _order_id);
}
