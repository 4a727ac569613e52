package com.example.epos_2021.interfaces;

/** What a card reader dialog hands back as it closes: its result, with the card's brand and number. */
public interface DialogDismissDataListener {
    void onDialogDismiss(Object object, String cardBrand, String cardNumber);
}
