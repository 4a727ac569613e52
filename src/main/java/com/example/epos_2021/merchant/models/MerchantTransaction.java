package com.example.epos_2021.merchant.models;

/**
 * A card (Stripe) transaction: amount in minor units, reporting_category "charge" or "refund",
 * created in unix seconds, transaction_date_time as yyyy-MM-dd HH:mm:ss. checked is the list's
 * selection.
 */
public class MerchantTransaction {
    public String id;
    public float amount;
    public String reporting_category;
    public long created;
    public String transaction_date_time;
    public String card_brand;
    public String card_number;
    public String txn_id;
    public boolean checked;
}
