package com.example.epos_2021.online.models;

/** One line of an online order; subaddons_name lists the chosen sub-addons, "group:choice,…". */
public class OrderProductDetail {
    public String menu_name;
    public String short_name;
    public String subaddons_name;
    public int quantity;
    public float total_price;
}
