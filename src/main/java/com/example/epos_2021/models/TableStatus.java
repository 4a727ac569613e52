package com.example.epos_2021.models;

/** A state a dine-in table can be in; a Table's table_status_id and status hold one. */
public class TableStatus {
    public String id;
    public String status;

    public TableStatus(String id, String status) {
        this.id = id;
        this.status = status;
    }
}
