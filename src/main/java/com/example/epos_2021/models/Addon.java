package com.example.epos_2021.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

/** A product option; options of an option (sub-addons) name it as their parent_id. */
@Entity
public class Addon {
    @PrimaryKey
    @NonNull
    public String id;
    public String parent_id;
    public String name;
    public float selected_price;
    @Ignore
    public ArrayList<Addon> children;
}
