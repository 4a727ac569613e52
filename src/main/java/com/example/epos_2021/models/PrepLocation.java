package com.example.epos_2021.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A preparation location (kitchen, bar…) and the printer its tickets go to. */
@Entity
public class PrepLocation {
    @PrimaryKey
    @NonNull
    public String id;
    public String printer_id;
    /** Opens the cash drawer of its printer. */
    public boolean cash_draw;
}
