package com.sunmi.peripheral.printer;

/** Stand-in for the Sunmi printer library's connection callback (see InnerPrinterManager). */
public abstract class InnerPrinterCallback {

    protected abstract void onConnected(SunmiPrinterService service);

    protected abstract void onDisconnected();
}
