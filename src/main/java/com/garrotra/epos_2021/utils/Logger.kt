package com.garrotra.epos_2021.utils

import java.net.InetSocketAddress
import java.net.Socket
import kotlin.concurrent.thread

/**
 * Sends text to the device at the other end of the Wi-Fi link: a TCP connection to its address on
 * port 9100, the app's network printing port, unless the address ends in ":port". It runs off the
 * main thread, since Android allows no network there.
 */
object Logger {

    fun sendText(ip: String, text: String) {
        thread {
            try {
                val colon = ip.lastIndexOf(':')
                val host = if (colon > 0) ip.substring(0, colon) else ip
                val port = if (colon > 0) ip.substring(colon + 1).toInt() else 9100
                Socket().use { socket ->
                    socket.connect(InetSocketAddress(host, port), 5000)
                    socket.getOutputStream().write(text.toByteArray())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
