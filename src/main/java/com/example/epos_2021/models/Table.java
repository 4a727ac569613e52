package com.example.epos_2021.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A dine-in table, keyed by its server id, so storing it again replaces the stored row. */
@Entity
public class Table {
    @PrimaryKey
    @NonNull
    public String id;
    public String number;
    public String table_status_id;
    public String status;
    public boolean locked;
    /** The local _id of the last order stored for this table. */
    public int _last_order_id;
    public String updater_id;
}
