package com.example.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Query;

import com.example.epos_2021.models.Addon;

import java.util.List;

@Dao
public interface AddonDao {
    @Query("SELECT * FROM Addon WHERE id=:addon_id")
    Addon view(String addon_id);

    /**
     * The options of an addon (its sub-addons); empty when it has none.
     */
    @Query("SELECT * FROM Addon WHERE parent_id=:parent_id")
    List<Addon> list(String parent_id);
}
