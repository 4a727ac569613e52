package com.example.epos_2021.online.models;

/** A header row of the online orders list, above the orders of one status. */
public class OrderStatusIndicatorHeader {
    public String title;

    public OrderStatusIndicatorHeader(String title) {
        this.title = title;
    }
}
