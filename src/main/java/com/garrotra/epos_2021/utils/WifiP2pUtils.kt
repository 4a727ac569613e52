/*
 * Turns the platform's Wi-Fi Direct device status codes into display words for the peer list; any
 * code outside the five known ones reads Unknown.
 */
package com.garrotra.epos_2021.utils

import android.net.wifi.p2p.WifiP2pDevice

object WifiP2pUtils {

    /** A Wi-Fi Direct device's status as a word. */
    fun getDeviceStatus(deviceStatus: Int): String {
        return when (deviceStatus) {
            WifiP2pDevice.AVAILABLE -> "Available"
            WifiP2pDevice.INVITED -> "Invited"
            WifiP2pDevice.CONNECTED -> "Connected"
            WifiP2pDevice.FAILED -> "Failed"
            WifiP2pDevice.UNAVAILABLE -> "Unavailable"
            else -> "Unknown"
        }
    }
}
