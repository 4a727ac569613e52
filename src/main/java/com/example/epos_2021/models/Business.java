/*
 * Plain data holder for one business and its settings: identifiers, contact and address fields,
 * Stripe and PayPal key pairs in live and test variants with a mode string beside each set,
 * service and tip flags, country, printers, card readers, and admin and supervisor permissions and
 * passwords. It has no methods, and every field is public and read or written directly.
 */
package com.example.epos_2021.models;

import java.util.ArrayList;

public class Business {
    public String s_location_id;
    public String s_account_id;
    public String id;
    public String name;
    public String email;
    public String contact_numbers;
    public String address;
    public String city;
    public String state;
    public String postcode;
    public String country_id;
    public String stripe_mode;
    public String stripe_private_key_live;
    public String stripe_public_key_live;
    public String stripe_private_key_test;
    public String stripe_public_key_test;

    public String paypal_mode;
    public String paypal_private_key_live;
    public String paypal_public_key_live;
    public String paypal_private_key_test;
    public String paypal_public_key_test;

    public String connect_stripe_public_key;
    public String connect_stripe_private_key;
    public boolean epos_service;
    public boolean connect_service;
    public boolean merchant_service;
    public boolean tip;
    public Country country;
    /**
     * Starts as an empty list, so it can be iterated at once; card_readers below has no
     * initialiser and stays null until something assigns it.
     */
    public ArrayList<Printer> printers = new ArrayList<>();
    public ArrayList<BusinessCardReader> card_readers;
    public MerchantUserPermission admin_permissions;
    public MerchantUserPermission supervisor_permissions;
    public String admin_password;
    public String supervisor_password;
    public boolean selected;
    public String statement_description;
    public String statement_descriptor;
}
