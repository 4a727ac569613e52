/*
 * A country: its id and its name.
 */
package com.example.epos_2021.models;

public class Country {
    public String id;
    public String name;
}
