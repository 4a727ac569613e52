package com.example.epos_2021.models;

/** A card reader of the business: payworks credentials, or a Stripe reader by its connectivity. */
public class BusinessCardReader {
    public String merchant_key;
    public String merchant_secret;
    public String connectivity;
    public String ip;
    public String port;
    public String s_location_id;
}
