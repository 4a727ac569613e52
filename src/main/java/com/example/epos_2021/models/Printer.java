package com.example.epos_2021.models;

/** A receipt or kitchen printer; an empty ip means a Bluetooth printer. */
public class Printer {
    public String id;
    public String ip;
    public String printer_model_name;
}
