package com.example.epos_2021.online.interfaces;

/** What a dialog hands back to the screen that opened it as it closes. */
public interface DialogDismissListener {
    void onDialogDismiss(Object data);
}
