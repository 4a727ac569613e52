package io.mpos.accessories.components.interaction

import io.mpos.accessories.components.interaction.callbacks.ValueReturn

/**
 * Collection of interaction methods that are common for all interactions of l3-components. Your logic
 * should implement the callbacks appropriately so that the lower level logic can run smoothly.
 */
interface GenericInteraction {

    /**
     * Prepares the PAN input.
     *
     * @param onSuccess the callback that provides you with the requested screen positioning coordinates.
     */
    fun prepareForPanInput(onSuccess: (screenCoordinates: (ScreenCoordinates)) -> Unit) {}

    /**
     * Tells the consuming application to start presenting UI for the input and to alter its UI if needed
     * according to the module's data. Once you have a response from the user, return that response in the
     * [onSuccess] callback.
     *
     * @param onSuccess the callback to be called once the input was collected from the user.
     *
     */
    fun processPanInput(onSuccess: (collectedData: ValueReturn<Unit>) -> Unit) {}

    /**
     * Information about how many PAN digits were collected.
     *
     * @param length number of collected PAN digits.
     */
    fun panInputLengthChanged(length: Int) {}
}
