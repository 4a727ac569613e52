package com.example.epos_2021.models;

/** One row of a sales report: a product (or a category) sold count times for total. */
public class SalesReport {
    public String product_name;
    public String category_name;
    public int count;
    public String total;
}
