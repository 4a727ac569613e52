/*
 * Named floor with a sort sequence and a table list that starts empty.
 */
package com.example.epos_2021.models;

import java.util.ArrayList;

public class Floor {
    public String id;
    public String name;
    public int sequence;
    public ArrayList<Table> tables = new ArrayList<>();
}
