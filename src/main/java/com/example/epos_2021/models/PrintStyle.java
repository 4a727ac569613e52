/*
 * Size, style and alignment strings plus a visibility flag for one receipt section.
 */
package com.example.epos_2021.models;

public class PrintStyle {
    public String size;
    public String style;
    public String alignment;
    public boolean visibility;
}
