package com.example.epos_2021.merchant.models;

/** An online order's payment: grand_total in major units, order_date as yyyy-MM-dd HH:mm:ss, and the fees charged on it. */
public class MerchantOrderTransaction {
    public String id;
    public float grand_total;
    public String order_date;
    public CalculatedFees calculated_fees;
    public boolean checked;

    public static class CalculatedFees {
        public float total_fee;
    }
}
