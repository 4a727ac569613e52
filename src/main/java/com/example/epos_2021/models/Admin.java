package com.example.epos_2021.models;

/** The signed-in admin (the business's account) and the business it works for. */
public class Admin {
    public Business selected_business;
}
