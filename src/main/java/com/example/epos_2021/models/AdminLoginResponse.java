package com.example.epos_2021.models;

import java.util.ArrayList;

/** The backend's answer to the admin's sign-in; the tokens come in the x-token headers. */
public class AdminLoginResponse {
    public Admin admin;
    public ArrayList<SiteSetting> site_settings;
    /** The staff member who uses this till, with what they may do. */
    public User user;
    public Restaurant restaurant;
}
