package com.example.epos_2021.comman;

public class Validators {

    /** True for null, "" and text of white space only. */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
