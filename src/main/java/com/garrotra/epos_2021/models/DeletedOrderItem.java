/*
 * One row of the DeletedOrderItem table, keyed by a non-null string unique_id.
 */
package com.garrotra.epos_2021.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class DeletedOrderItem {

    @PrimaryKey
    @NonNull
    public String unique_id;

    public String order_unique_id;
    public String product_name;
    public String product_short_name;
    public String product_id;
    /**
     * New objects start at 1; rows read back overwrite it.
     */
    public int quantity = 1;
}
