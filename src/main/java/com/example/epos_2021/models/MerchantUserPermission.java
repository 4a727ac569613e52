/*
 * Flags for whether the merchant user may refund and may archive.
 */
package com.example.epos_2021.models;

public class MerchantUserPermission {
    public boolean refund;
    public boolean archive;
}
