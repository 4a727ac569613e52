package io.mpos.ui.shared.model;

/** Stand-in for the payworks SDK (io.mpos, on no registry): the colours of MposUi's screens, here the app's primary colour. */
public class MposUiAppearance {

    private final int colorPrimary = 0xFF1565C0;

    public int getColorPrimary() {
        return colorPrimary;
    }
}
