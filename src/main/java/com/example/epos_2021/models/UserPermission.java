package com.example.epos_2021.models;

/** What the signed-in user may do with each kind of order; the home page lists a kind only when list is allowed. */
public class UserPermission {
    public Permission collection;
    public Permission delivery;
    public Permission waiting;

    public static class Permission {
        public Actions actions;
    }

    public static class Actions {
        public boolean list;
    }
}
