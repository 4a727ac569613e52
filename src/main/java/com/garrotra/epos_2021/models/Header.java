package com.garrotra.epos_2021.models;

/** A section title in the home page and history lists; ids count down from -1, apart from the orders' ids. */
public class Header {
    public String title;
    public int id;

    public Header(String title, int id) {
        this.title = title;
        this.id = id;
    }
}
