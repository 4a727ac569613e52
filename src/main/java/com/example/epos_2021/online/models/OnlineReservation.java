package com.example.epos_2021.online.models;

/** A table booking made on the web; booking_date is yyyy-MM-dd. */
public class OnlineReservation {
    public String customer_name;
    public String booking_date;
    public String booking_time;
    public String booking_phone;
    public String guest_count;
    public String status;
    public String cancel_reason;
    public String booking_instruction;
}
