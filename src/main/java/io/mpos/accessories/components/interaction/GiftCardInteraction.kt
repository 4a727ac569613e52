package io.mpos.accessories.components.interaction

import io.mpos.accessories.components.interaction.callbacks.SkippableValueReturn

/**
 * Collection of interaction methods that are specific to the gift card extended account number
 * collection. Your logic should implement the callbacks appropriately so that the lower level logic can
 * process the transaction.
 *
 * @see GenericInteraction
 */
interface GiftCardInteraction : GenericInteraction {

    /**
     * Collects input data from the user for a gift card extended account number.
     *
     * @param skippable whether or not this step can be skipped still leading to a successful transaction.
     * @param onSuccess called to provide the requested data.
     */
    fun collectGiftcardExtendedAccountNumber(skippable: Boolean, onSuccess: (giftcardExtendedAccountNumber: SkippableValueReturn<String>) -> Unit)

    /**
     * Informs the consuming app about the current state of the Secure Keyboard.
     *
     * @param secureKeyboardAction the action that the user triggered.
     */
    fun secureKeyboardActionTriggered(secureKeyboardAction: SecureKeyboardAction)
}
