/*
 * A customer's contact details and address, stored locally.
 */
package com.example.epos_2021.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Customer {
    /**
     * Room numbers each new row; id holds the server's id.
     */
    @PrimaryKey(autoGenerate = true)
    public int _id;
    public String id;
    public String name;
    public String mobile;
    public String house_no;
    public String street;
    public String state;
    public String country;
    public String postcode;
}
