package com.stripe.stripeterminal.storage

/**
 * Interface representing the storage for Bluetooth device name to serial number mapping.
 */
interface BluetoothDeviceNameRepository {
    /**
     * Save a device serial mapping, with key as the bluetooth identifier
     * for devices (i.e., device name) and value as the serial number.
     *
     * @param deviceName Bluetooth identifier for the device.
     * @param serialNumber corresponding device serial number.
     */
    fun saveDeviceSerialMapping(deviceName: String, serialNumber: String)

    /**
     * Returns the corresponding device serial number for given
     * Bluetooth device name or null.
     *
     * @returns matching device serial number for device name if exists or null.
     */
    fun getDeviceSerialFromName(deviceName: String): String?

    /**
     * Clear stored mapping.
     */
    fun clear()
}
