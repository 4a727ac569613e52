package com.example.epos_2021.merchant.models;

import java.util.ArrayList;
import java.util.List;

/** The backend's list of a business's transactions, one list per kind; a missing list stays empty. */
public class MerchantBusinessesAllTransaction {
    public List<MerchantTransaction> card_transactions = new ArrayList<>();
    public List<MerchantPaypalTransaction> paypal_transactions = new ArrayList<>();
    public List<MerchantOrderTransaction> order_transactions = new ArrayList<>();
}
