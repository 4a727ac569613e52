/*
 * One site setting from the admin's sign-in: a key and its value.
 */
package com.example.epos_2021.models;

public class SiteSetting {
    public String key;
    public String value;
}
