package io.mpos.ui.paybutton.view;

/** Stand-in for the payworks SDK (io.mpos, on no registry): whether a card number's length is one a PAN has. */
public class PanLengthValidator {

    /** ISO/IEC 7812 card numbers have 12 to 19 digits. */
    public static boolean isValidPan(int length) {
        return length >= 12 && length <= 19;
    }
}
