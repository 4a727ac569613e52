package com.example.epos_2021.merchant.models;

/** A day's row in the merchant's transaction list: the day and the total of its transactions. */
public class Header {
    public String title;
    public String total;

    public Header(String title, String total) {
        this.title = title;
        this.total = total;
    }
}
