package com.example.epos_2021.models;

/**
 * A gift or discount voucher. week_day and order_type_id are comma-separated lists of the days
 * (0 Monday … 6 Sunday) and order types (1 Dine In … 6 Web Order) it is not valid on.
 */
public class Voucher {
    public String voucher_code;
    public String customer_name;
    public float voucher_amount;
    public String start_date;
    public String end_date;
    public String week_day;
    public String order_type_id;
}
