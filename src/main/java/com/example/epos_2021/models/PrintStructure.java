/*
 * Receipt layout as one PrintStyle for each printed section, from header and order details through
 * items, subaddons, charges and totals to payment status, footer, charity and title. Sections that
 * are never assigned stay null.
 */
package com.example.epos_2021.models;

public class PrintStructure {
    public PrintStyle header_order_type;
    public PrintStyle order_no;
    public PrintStyle order_date;
    public PrintStyle table_no;
    public PrintStyle no_of_diners;
    public PrintStyle serve_by;
    public PrintStyle items;
    public PrintStyle items_header;
    public PrintStyle items_subaddon;
    public PrintStyle subtotal;
    public PrintStyle discount;
    public PrintStyle delivery_charge;
    public PrintStyle service_charge;
    public PrintStyle gratuity;
    public PrintStyle grand_total;
    public PrintStyle footer_order_type;
    public PrintStyle payment_status;
    public PrintStyle footer;
    public PrintStyle charity;
    public PrintStyle title;
}
