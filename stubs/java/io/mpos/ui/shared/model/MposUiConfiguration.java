package io.mpos.ui.shared.model;

import io.mpos.accessories.parameters.AccessoryParameters;

/** Stand-in for the payworks SDK (io.mpos, on no registry): how MposUi is set up, here its card reader and its screens' colours. */
public class MposUiConfiguration {

    private AccessoryParameters terminalParameters;
    private final MposUiAppearance appearance = new MposUiAppearance();

    public AccessoryParameters getTerminalParameters() {
        return terminalParameters;
    }

    public void setTerminalParameters(AccessoryParameters terminalParameters) {
        this.terminalParameters = terminalParameters;
    }

    public MposUiAppearance getAppearance() {
        return appearance;
    }
}
