package com.example.epos_2021.models;

/** A table booking; reservation_date_time is "yyyy-MM-dd HH:mm:ss" or a Zulu time. */
public class Reservation {
    public String customer_name;
    public String telephone;
    public String reservation_date_time;
    public String table_number;
    public String reservation_status;
    public String special_instruction;
    public String deposit_type;
    public String deposit_amount;
    public int diners;
    public boolean online_reservation;
}
