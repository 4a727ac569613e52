/*
 * Does no work of its own: it must be registered with the filter from getIntentFilter, and each of
 * the four actions leads to at most one listener call. Peer and connection changes are answered
 * asynchronously, by asking WifiP2pManager on the given channel and passing on its callback, so
 * the listener may hear of them after onReceive returns. Actions outside the four fall through the
 * when and are ignored.
 */
package com.garrotra.epos_2021.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager

/**
 * Turns the system's Wi-Fi Direct broadcasts into DirectActionListener calls: P2P on or off, the
 * peers found, the link formed (its connection info) or gone, and this device's own details. The
 * peers and the connection info are asked of the manager when the broadcast says they changed.
 */
class DirectBroadcastReceiver(
    private val wifiP2pManager: WifiP2pManager,
    private val wifiP2pChannel: WifiP2pManager.Channel,
    private val directActionListener: DirectActionListener
) : BroadcastReceiver() {

    companion object {
        /**
         * The same four actions that onReceive handles; a narrower filter would leave some
         * listener calls unmade.
         */
        fun getIntentFilter(): IntentFilter {
            val intentFilter = IntentFilter()
            intentFilter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
            intentFilter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
            intentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
            intentFilter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
            return intentFilter
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION -> {
                // A missing extra reads as -1, which is not WIFI_P2P_STATE_ENABLED, so it counts
                // as disabled.
                val state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1)
                directActionListener.wifiP2pEnabled(state == WifiP2pManager.WIFI_P2P_STATE_ENABLED)
            }
            WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION -> {
                // The peers are asked of the manager rather than read from the intent; the
                // callback hands over its current device list.
                wifiP2pManager.requestPeers(wifiP2pChannel) { peers ->
                    directActionListener.onPeersAvailable(peers.deviceList)
                }
            }
            WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION -> {
                // A null info and a group not yet formed both count as a disconnection, so each
                // answer from the manager leads to exactly one of the two calls.
                wifiP2pManager.requestConnectionInfo(wifiP2pChannel) { wifiP2pInfo ->
                    if (wifiP2pInfo != null && wifiP2pInfo.groupFormed) {
                        directActionListener.onConnectionInfoAvailable(wifiP2pInfo)
                    } else {
                        directActionListener.onDisconnection()
                    }
                }
            }
            WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION -> {
                // Without the device extra, nothing is reported.
                val wifiP2pDevice = intent.getParcelableExtra<WifiP2pDevice>(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE)
                if (wifiP2pDevice != null) {
                    directActionListener.onSelfDeviceAvailable(wifiP2pDevice)
                }
            }
        }
    }
}
