package io.mpos.ui.paybutton.view

import io.mpos.accessories.components.interaction.ScreenCoordinates

interface GiftCardButtonListener {
    fun onSkipClicked(screen: GiftCardScreen)

    /**
     * Entered value can be null if a screen was set to secure field.
     */
    fun onAcceptClicked(screen: GiftCardScreen, enteredText: String?)
    fun onAbortClicked(screen: GiftCardScreen)

    /**
     * Called on every layout change of the hidden PAN field; y is relative to the content area.
     */
    fun onSecureInputCoordinatesAvailable(screen: GiftCardScreen, coordinates: ScreenCoordinates)
}
