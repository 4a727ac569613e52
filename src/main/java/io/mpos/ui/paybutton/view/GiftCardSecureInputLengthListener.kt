/*
 * Reports whether the entered PAN or EAN length is currently valid.
 */
package io.mpos.ui.paybutton.view

interface GiftCardSecureInputLengthListener {
    fun onPanLengthValidChanged(isCorrect: Boolean)
    fun onEanLengthValidChanged(isCorrect: Boolean)
}
