/*
 * Two gift-card entry steps: PAN uses a hidden field, EAN a plain one.
 */
package io.mpos.ui.paybutton.view

enum class GiftCardScreen {
    PAN, EAN
}
