/*
 * Declares the Room operations on the Customer table: an insert that replaces on conflict, an
 * update, and a lookup of one customer by its server id or by its local row id.
 */
package com.example.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.example.epos_2021.models.Customer;

@Dao
public interface CustomerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Customer customer);

    @Update
    int update(Customer customer);

    /**
     * By the server id.
     */
    @Query("SELECT * FROM Customer WHERE id=:customer_id")
    Customer view(String customer_id);

    /**
     * By the local row id.
     */
    @Query("SELECT * FROM Customer WHERE _id=:_customer_id")
    Customer view(int _customer_id);
}
