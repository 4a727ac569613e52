package com.sunmi.peripheral.printer;

/** Stand-in for the Sunmi printer library's per-call result callback; the stand-in calls none. */
public abstract class InnerResultCallback {
}
