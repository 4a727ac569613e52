/*
 * Named print setting for one service, holding its receipt layout.
 */
package com.example.epos_2021.models;

public class PrintSetting {
    public String id;
    public String name;
    public String service;
    public PrintStructure print_structure;

    public PrintSetting()
    {
    }
}
