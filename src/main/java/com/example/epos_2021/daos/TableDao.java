package com.example.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.example.epos_2021.models.Table;

@Dao
public interface TableDao {
    /**
     * Stores the table, replacing the stored row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Table table);

    @Query("SELECT * FROM `Table` WHERE id=:table_id")
    Table view(String table_id);
}
