/*
 * Declares the Room query that loads every stored PrepLocation row, in no stated order.
 */
package com.example.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Query;

import com.example.epos_2021.models.PrepLocation;

import java.util.List;

@Dao
public interface PrepLocationDao {
    @Query("SELECT * FROM PrepLocation")
    List<PrepLocation> list();
}
