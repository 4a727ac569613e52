/*
 * Runs the gift-card input step of a transaction. In onCreate it registers its GiftCardInteraction
 * with the accessory module, and in onDestroy it clears it. Each request from the module stores
 * the caller's callback in a field and swaps a GiftCardInputFragment into the container. That
 * child fragment reports button presses and secure-input coordinates back through the
 * GiftCardButtonListener methods. These invoke the stored callback for that screen and then set it
 * to null, so each callback runs at most once.
 */
package io.mpos.ui.paybutton.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import io.mpos.accessories.components.interaction.GiftCardInteraction
import io.mpos.accessories.components.interaction.ScreenCoordinates
import io.mpos.accessories.components.interaction.SecureKeyboardAction
import io.mpos.accessories.components.interaction.callbacks.SkippableValueReturn
import io.mpos.accessories.components.interaction.callbacks.ValueReturn
import io.mpos.shared.transactionprovider.DefaultAccessoryModule
import io.mpos.transactionprovider.AccessoryModule
import io.mpos.ui.R
import io.mpos.ui.shared.MposUi

class GiftCardTransactionFragment() : AbstractTransactionFragment(), GiftCardButtonListener {

    /**
     * Holds the most recently shown input fragment, which panInputLengthChanged reads. It is
     * replaced on each new screen and never cleared.
     */
    private var fragment: Fragment? = null


    /**
     * Pending callbacks from the accessory module, one per request kind. Each is reset to null
     * right after it is invoked, so a repeated button press invokes nothing.
     */
    private var prepareForPanInputContinuation: ((ScreenCoordinates) -> Unit)? = null
    private var panInputContinuation: ((ValueReturn<Unit>) -> Unit)? = null
    private var prepareForEanInputContinuation: ((ScreenCoordinates) -> Unit)? = null
    private var giftCardEanContinuation: ((SkippableValueReturn<String>) -> Unit)? = null

    companion object {

        const val TAG = "GiftCardTransactionFragment"

        @JvmStatic
        fun newInstance(): GiftCardTransactionFragment {
            return GiftCardTransactionFragment()
        }
    }

    private val giftCardInteraction: GiftCardInteraction = object : GiftCardInteraction {
        override fun collectGiftcardExtendedAccountNumber(
            skippable: Boolean,
            onSuccess: (SkippableValueReturn<String>) -> Unit
        ) {
            // Stored before the screen is shown, so that an accept, skip or abort on the EAN
            // screen can answer this request.
            this@GiftCardTransactionFragment.giftCardEanContinuation = onSuccess
            this@GiftCardTransactionFragment.showInputFragment(
                GiftCardScreen.EAN,
                R.string.MPUEnterGiftcardEan,
                skippable
            )
        }

        override fun panInputLengthChanged(currentLength: Int) {
            (fragment as? GiftCardSecureInputLengthListener)?.also {
                // The fragment only learns whether the current length is valid, never the digits.
                // The as? cast skips the call when no fragment is shown or the shown one does not
                // implement the listener.
                it.onPanLengthValidChanged(PanLengthValidator.isValidPan(currentLength))
            }
        }

        override fun prepareForPanInput(onSuccess: (ScreenCoordinates) -> Unit) {
            // This callback waits for onSecureInputCoordinatesAvailable from the PAN screen, which
            // supplies the screen coordinates of the secure input area.
            this@GiftCardTransactionFragment.prepareForPanInputContinuation = onSuccess
            this@GiftCardTransactionFragment.showInputFragment(GiftCardScreen.PAN, R.string.MPUEnterPAN)
        }

        override fun processPanInput(onSuccess: (ValueReturn<Unit>) -> Unit) {
            // Only stores the callback and shows nothing. The PAN screen opened by
            // prepareForPanInput later completes it through onAcceptClicked, onSkipClicked or
            // onAbortClicked.
            this@GiftCardTransactionFragment.panInputContinuation = onSuccess
        }

        override fun secureKeyboardActionTriggered(secureKeyboardAction: SecureKeyboardAction) {
            "Action not implemented $secureKeyboardAction"
        }

    }

    /**
     * Resolves the string resource to text, using an empty string when it is null. It then creates
     * a new input fragment for the screen and replaces whatever is in the container. commit() is
     * asynchronous, so the new fragment is not yet attached when this returns.
     */
    private fun showInputFragment(screen: GiftCardScreen, @StringRes description: Int?, skippable: Boolean = false) {
        val fragment = GiftCardInputFragment.newInstance(
            description?.let { resources.getString(it) } ?: "", screen, skippable
        )
        this.fragment = fragment

        childFragmentManager.beginTransaction()
            .replace(
                R.id.mpu_fragment_container,
                fragment
            )
            .commit()
    }


    /**
     * On PAN, only an accept signal is returned, with no text. On EAN, a null entry is sent as an
     * empty string.
     */
    override fun onAcceptClicked(screen: GiftCardScreen, enteredText: String?) {
        when (screen) {
            GiftCardScreen.PAN -> {
                this.panInputContinuation?.invoke(ValueReturn.Accepted(Unit))
                this.panInputContinuation = null
            }

            GiftCardScreen.EAN -> {
                this.giftCardEanContinuation?.invoke(SkippableValueReturn.Accept(enteredText ?: ""))
                this.giftCardEanContinuation = null
            }

            else -> {
            }
        }
    }

    /**
     * Answers the pending request for that screen with an abort result and then clears it.
     */
    override fun onAbortClicked(screen: GiftCardScreen) {
        when (screen) {
            GiftCardScreen.PAN -> {
                this.panInputContinuation?.invoke(ValueReturn.Aborted)
                this.panInputContinuation = null
            }

            GiftCardScreen.EAN -> {
                this.giftCardEanContinuation?.invoke(SkippableValueReturn.Abort())
                this.giftCardEanContinuation = null
            }

            else -> {}
        }
    }

    /**
     * On the PAN screen a skip is reported as Accepted, exactly like onAcceptClicked. Only EAN has
     * a distinct Skip result.
     */
    override fun onSkipClicked(screen: GiftCardScreen) {
        when (screen) {
            GiftCardScreen.PAN -> {
                this.panInputContinuation?.invoke(ValueReturn.Accepted(Unit))
                this.panInputContinuation = null
            }

            GiftCardScreen.EAN -> {
                this.giftCardEanContinuation?.invoke(SkippableValueReturn.Skip())
                this.giftCardEanContinuation = null
            }

            else -> {}
        }
    }

    /**
     * Completes the pending prepare request for that screen with the location of the secure input
     * area.
     */
    override fun onSecureInputCoordinatesAvailable(screen: GiftCardScreen, coordinates: ScreenCoordinates) {
        when (screen) {
            GiftCardScreen.PAN -> {
                this.prepareForPanInputContinuation?.invoke(coordinates)
                this.prepareForPanInputContinuation = null
            }

            GiftCardScreen.EAN -> {
                this.prepareForEanInputContinuation?.invoke(coordinates)
                this.prepareForEanInputContinuation = null
            }

            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.mpu_fragment_gift_card, container, false)
    }

    /**
     * Requires the provider's accessory module to be a DefaultAccessoryModule; otherwise the cast
     * throws when the fragment is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (MposUi.getInitializedInstance().transactionProvider.accessoryModule as DefaultAccessoryModule)
            .setGiftCardInteraction(this.giftCardInteraction)
    }

    override fun onDestroy() {
        (MposUi.getInitializedInstance().transactionProvider.accessoryModule as DefaultAccessoryModule)
            .setGiftCardInteraction(null)
        // Unregisters before super.onDestroy, so the module stops calling into this fragment once
        // it is destroyed.
        super.onDestroy()
    }
}
