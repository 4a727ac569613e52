package com.example.epos_2021.models;

/** The charges and discount of a stored order, laid over an order before it is sent. */
public class DeliveryDiscount {
    public float service_charge;
    public float delivery_charge;
    public float gratuity;
    public float discount;
    public String comment;
}
