package com.example.epos_2021.models;

/** The staff member using the till. */
public class User {
    public String id;
    public String username;
    /** What the user may do; MyApp.userPermission while the user is signed in. */
    public UserPermission permission;
}
