package com.example.epos_2021.models;

/** The signed-in admin (the business's account) and the business it works for. */
public class Admin {
    public Business selected_business;
    /** The merchant role the sign-in gives: 2 admin, 1 supervisor (MyPreferences.getMerchantRole). */
    public int role;
}
