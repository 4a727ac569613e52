/*
 * Exposes build and version values read once from a classpath properties resource when the object
 * initializes.
 */
package io.mpos

import java.util.Properties

internal object BuildInformation {

    private val properties: Properties =
        Properties().apply { BuildInformation::class.java.getResourceAsStream("/BuildInformation.properties").use { load(it) } }

    @JvmField
    val BUILD: String = properties.get("BUILD") as String
    @JvmField
    val VERSION_NUMBER: String = properties.get("VERSION_NUMBER") as String
    /**
     * The value is stored as text and parsed here, so a non-numeric value throws during object
     * initialization.
     */
    @JvmField
    val VERSION_CODE: Int = (properties.get("VERSION_CODE") as String).toInt()
    @JvmField
    val VERSION_NAME: String = properties.get("VERSION_NAME") as String
}
