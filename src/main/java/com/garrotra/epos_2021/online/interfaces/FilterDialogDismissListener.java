package com.garrotra.epos_2021.online.interfaces;

/** What a date-range filter hands back as it closes: both dates as dd/MM/yyyy. */
public interface FilterDialogDismissListener {
    void onDialogDismiss(String fromDate, String toDate);
}
