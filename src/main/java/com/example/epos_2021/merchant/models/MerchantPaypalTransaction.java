package com.example.epos_2021.merchant.models;

/** A PayPal sale: transaction_amount in major units, sale_created_at as yyyy-MM-dd'T'HH:mm:ss'Z' (UTC). */
public class MerchantPaypalTransaction {
    public String id;
    public float transaction_amount;
    public String sale_created_at;
    public boolean checked;
}
