package io.mpos.ui.shared.model;

import io.mpos.accessories.parameters.AccessoryParameters;

/** Stand-in for the payworks SDK (io.mpos, on no registry): how MposUi is set up, here its card reader. */
public class MposUiConfiguration {

    private AccessoryParameters terminalParameters;

    public AccessoryParameters getTerminalParameters() {
        return terminalParameters;
    }

    public void setTerminalParameters(AccessoryParameters terminalParameters) {
        this.terminalParameters = terminalParameters;
    }
}
