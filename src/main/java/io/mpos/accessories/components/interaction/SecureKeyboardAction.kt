package io.mpos.accessories.components.interaction

/**
 * Represents an action from the user on a Secure Keyboard.
 */
sealed class SecureKeyboardAction()  {

    /**
     * Used to report that the input was aborted by the user.
     */
    object AbortInput : SecureKeyboardAction()

    /**
     * Used to report that the PAN input was acknowledged by the user.
     */
    object AcceptPan: SecureKeyboardAction()

    /**
     * Used to report that the CVV input was acknowledged by the user.
     */
    object AcceptCvv: SecureKeyboardAction()
}
