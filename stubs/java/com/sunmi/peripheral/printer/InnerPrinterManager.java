package com.sunmi.peripheral.printer;

import android.content.Context;

/**
 * Stand-in for the Sunmi printer library's binder to the built-in printer service (the library is
 * served by no registry here, and the service exists only on Sunmi devices). Each binding gets
 * a SunmiPrinterService that keeps what it is sent as a transcript; it connects at once.
 */
public class InnerPrinterManager {

    private static InnerPrinterManager instance;

    public static InnerPrinterManager getInstance() {
        if (instance == null) {
            instance = new InnerPrinterManager();
        }
        return instance;
    }

    public boolean bindService(Context context, InnerPrinterCallback callback) {
        callback.onConnected(new SunmiPrinterService());
        return true;
    }
}
