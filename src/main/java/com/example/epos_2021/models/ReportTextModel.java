package com.example.epos_2021.models;

/** One line of a report: a bold header, or a title with its value. */
public class ReportTextModel {
    public boolean isHeader;
    public String title;
    public String value;
}
