/*
 * Listener through which an interaction either skips or delivers a secure-field UI configuration,
 * and which can also report errors.
 */
package io.mpos.accessories.components.interaction.moto

import io.mpos.accessories.components.ErrorListener
import io.mpos.shared.accessories.SecureFieldUiConfiguration

interface AskForUiConfigurationListener: ErrorListener {
    fun skip()

    fun success(configuration: SecureFieldUiConfiguration)
}
