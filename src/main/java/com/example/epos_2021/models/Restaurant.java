package com.example.epos_2021.models;

/** The business's online shop, as the admin's sign-in brings it; "no" in service_charge_status leaves the service charge off online orders. */
public class Restaurant {
    public String service_charge_status;
}
