/*
 * Robolectric tests that play the card reader against the gift-card screens of
 * TransactionActivity. startTransaction sets up the UI in mock provider mode, launches the
 * activity with a 12.50 GBP charge intent and takes the gift-card interaction from the accessory
 * module. Each test then calls the interaction's prepare, process or collect methods as the reader
 * would, idles the main looper so posted screen changes run, and clicks views. Answers go into
 * lists, so counting them shows each prompt answers exactly once.
 */
package io.mpos.ui.paybutton.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import io.mpos.accessories.components.interaction.GiftCardInteraction
import io.mpos.accessories.components.interaction.ScreenCoordinates
import io.mpos.accessories.components.interaction.callbacks.SkippableValueReturn
import io.mpos.accessories.components.interaction.callbacks.ValueReturn
import io.mpos.provider.ProviderMode
import io.mpos.shared.transactionprovider.DefaultAccessoryModule
import io.mpos.transactions.Currency
import io.mpos.transactions.parameters.TransactionParameters
import io.mpos.ui.R
import io.mpos.ui.shared.MposUi
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The gift-card screens on the payworks terminal: a transaction is running on its screen when the
 * card reader (played here) asks for gift-card input and prompts for the card number, then the EAN.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCardTransactionTest {

    private lateinit var terminal: TransactionActivity
    private lateinit var reader: GiftCardInteraction

    @Before
    fun startTransaction() {
        val mposUi = MposUi.initialize(RuntimeEnvironment.getApplication(), ProviderMode.MOCK, "merchant", "secret")
        val charge = TransactionParameters.Builder().charge(BigDecimal("12.50"), Currency.GBP).build()
        terminal = Robolectric.buildActivity(TransactionActivity::class.java, mposUi.createTransactionIntent(charge)).setup().get()
        // askForGiftCardInput is reached through DefaultAccessoryModule, so the module is cast to
        // that class.
        reader = (mposUi.transactionProvider.accessoryModule as DefaultAccessoryModule).askForGiftCardInput()
    }

    /**
     * Runs the main looper's tasks due within the next 100 ms, enough for the screen changes the
     * reader calls post.
     */
    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * The view type is taken from the call site, so callers name it, as in view<TextView>(...).
     */
    private fun <T : View> view(id: Int): T = terminal.findViewById(id)

    private fun description() = view<TextView>(R.id.gift_card_description).text.toString()

    @Test
    fun panPromptEnablesAcceptOnAValidLengthAndAnswersAcceptAndAbortOnce() {
        val coordinates = mutableListOf<ScreenCoordinates>()
        val answers = mutableListOf<ValueReturn<Unit>>()
        reader.prepareForPanInput { coordinates += it }
        idle()
        // prepareForPanInput switches the screen to the PAN prompt, with the entry field hidden
        // and no skip button.
        assertEquals(terminal.getString(R.string.MPUEnterPAN), description())
        assertEquals(View.INVISIBLE, view<View>(R.id.gift_card_enter_field).visibility)
        assertEquals(View.GONE, terminal.btnSkip.visibility)
        assertEquals(1, coordinates.size)
        // The coordinates are reported once, with a non-zero size, so they describe a laid-out
        // area of the screen.
        assertTrue(coordinates[0].width > 0 && coordinates[0].height > 0)

        reader.processPanInput { answers += it }
        val accept = view<View>(R.id.gift_card_accept_button)
        // Accept stays off until the reported length is valid: 11 is not, 16 is.
        assertFalse(accept.isEnabled)
        reader.panInputLengthChanged(11)
        assertFalse(accept.isEnabled)
        reader.panInputLengthChanged(16)
        assertTrue(accept.isEnabled)
        accept.performClick()
        // The second click adds nothing: one prompt, one answer.
        accept.performClick()
        assertEquals(1, answers.size)
        assertTrue(answers[0] is ValueReturn.Accepted)

        reader.processPanInput { answers += it }
        view<View>(R.id.gift_card_abort_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // After the abort is confirmed, accept adds no third answer.
        accept.performClick()
        assertEquals(2, answers.size)
        assertSame(ValueReturn.Aborted, answers[1])

        // the status layout's abort button asks the same
        reader.processPanInput { answers += it }
        // The input fragment sits inside the gift-card fragment, so it is reached through that
        // fragment's child fragment manager.
        val input = (terminal.supportFragmentManager.findFragmentByTag(GiftCardTransactionFragment.TAG) as GiftCardTransactionFragment)
            .childFragmentManager.findFragmentById(R.id.mpu_fragment_container) as GiftCardInputFragment
        input.showTransactionStatusLayout("", "Reading card", false, true)
        view<View>(R.id.mpu_abort_button).performClick()
        val popup = ShadowDialog.getLatestDialog() as AlertDialog
        // The status layout's abort also asks for confirmation before answering.
        assertTrue(popup.isShowing)
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(3, answers.size)
        assertSame(ValueReturn.Aborted, answers[2])
    }

    @Test
    fun eanPromptAfterThePanOffersSkipAndAnswersSkipOrTheEnteredNumberOnce() {
        val answers = mutableListOf<SkippableValueReturn<String>>()
        reader.prepareForPanInput {}
        idle()
        // The EAN is asked for after the PAN prompt, here with skipping allowed.
        reader.collectGiftcardExtendedAccountNumber(true) { answers += it }
        idle()
        assertEquals(terminal.getString(R.string.MPUEnterGiftcardEan), description())
        assertEquals(View.VISIBLE, view<View>(R.id.gift_card_enter_field).visibility)
        // For the EAN the field is shown and accept is on at once, unlike the PAN prompt.
        assertTrue(view<View>(R.id.gift_card_accept_button).isEnabled)
        assertEquals(View.VISIBLE, terminal.btnSkip.visibility)
        terminal.btnSkip.performClick()
        // As with accept, a second skip click gives no second answer.
        terminal.btnSkip.performClick()
        assertEquals(1, answers.size)
        assertTrue(answers[0] is SkippableValueReturn.Skip)

        reader.collectGiftcardExtendedAccountNumber(false) { answers += it }
        idle()
        // With skipping not allowed, the skip button is gone.
        assertEquals(View.GONE, terminal.btnSkip.visibility)
        view<TextView>(R.id.gift_card_enter_field).text = "4006381333931"
        view<View>(R.id.gift_card_accept_button).performClick()
        assertEquals(2, answers.size)
        // The answer carries the text typed into the field.
        assertEquals("4006381333931", (answers[1] as SkippableValueReturn.Accept).value)
    }
}
