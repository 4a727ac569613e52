/*
 * Shows one gift-card entry step, PAN or EAN, taken from the arguments that newInstance sets, and
 * reports Skip, Accept, Abort and secure-field placement to the parent fragment, which onAttach
 * takes as the listener. For PAN the text field is hidden, its screen bounds are sent on every
 * layout change, and Accept stays off until a length callback reports a valid length. For EAN the
 * field is shown as masked digits and its text is sent on Accept. The host switches between the
 * input layout and a status layout with showInputLayout and showTransactionStatusLayout.
 */
package io.mpos.ui.paybutton.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import io.mpos.accessories.components.interaction.ScreenCoordinates
import io.mpos.errors.ErrorType
import io.mpos.errors.MposRuntimeException
import io.mpos.ui.R
import io.mpos.ui.databinding.MpuFragmentGiftCardInputBinding
import io.mpos.ui.shared.MposUi
import io.mpos.ui.shared.util.UiHelper

import androidx.fragment.app.Fragment

internal class GiftCardInputFragment : Fragment(), GiftCardSecureInputLengthListener {

    /**
     * Defaults to false when the argument is missing.
     */
    private val skippable: Boolean by lazy {
        requireArguments().getBoolean(SKIPPABLE_STEP, false)
    }

    /**
     * Throws if the argument is absent, because null cannot be cast to the non-null
     * GiftCardScreen.
     */
    private val screen: GiftCardScreen by lazy {
        requireArguments().getSerializable(GIFT_CARD_SCREEN) as GiftCardScreen
    }

    private val description: String by lazy {
        requireArguments().getString(GIFT_CARD_DESCRIPTION) ?: ""
    }

    /**
     * Delay before the keyboard is requested for the plain EAN field.
     */
    private val keyboardShowDelayMs = 50L

    private var _binding: MpuFragmentGiftCardInputBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window it throws
     * MposRuntimeException with INTERNAL_INCONSISTENCY, for example when a length callback arrives
     * after the view is destroyed.
     */
    private val binding
        get() = _binding
            ?: throw MposRuntimeException(
                ErrorType.INTERNAL_INCONSISTENCY,
                "binding used in invalid state"
            )

    /**
     * Assigned in onAttach. Any use before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: GiftCardButtonListener

    companion object {
        private const val GIFT_CARD_SCREEN = "gift_card_screen"
        private const val GIFT_CARD_DESCRIPTION = "gift_card_description"
        private const val SKIPPABLE_STEP = "skippable_step"

        fun newInstance(description: String, screen: GiftCardScreen, skippable: Boolean): GiftCardInputFragment {
            val bundle = Bundle().apply {
                putSerializable(GIFT_CARD_SCREEN, screen)
                putString(GIFT_CARD_DESCRIPTION, description)
                putBoolean(SKIPPABLE_STEP, skippable)
            }
            return GiftCardInputFragment().apply { arguments = bundle }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a parent fragment that implements GiftCardButtonListener. Hosting this
        // fragment directly in an activity leaves parentFragment null, and the cast throws.
        listener = parentFragment as GiftCardButtonListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MpuFragmentGiftCardInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so later binding access throws instead of touching a destroyed view.
        _binding = null
    }

    override fun onPanLengthValidChanged(isCorrect: Boolean) {
        // Only the PAN screen depends on the reported validity. On EAN this forces the button on:
        // screen EAN with isCorrect false gives enabled true.
        binding.giftCardAcceptButton.isEnabled = screen != GiftCardScreen.PAN || isCorrect
    }

    override fun onEanLengthValidChanged(isCorrect: Boolean) {
        // Mirror of the PAN rule. Only the EAN screen follows the flag, so on PAN the button is
        // enabled here regardless of isCorrect.
        binding.giftCardAcceptButton.isEnabled = screen != GiftCardScreen.EAN || isCorrect
    }

    override fun onStart() {
        super.onStart()
        // The toolbar Skip is wired only while started, and only when the step is skippable.
        setSkipButtonEnabled(skippable)
    }

    override fun onStop() {
        super.onStop()
        // Passing null removes the toolbar Skip listener while this fragment is stopped.
        setSkipButtonEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val colorPrimary = MposUi.getInitializedInstance().configuration.appearance.colorPrimary
        binding.mpuStatusIconView.apply {
            typeface = UiHelper.createAwesomeFontTypeface(view.context)
            setTextColor(colorPrimary)
        }
        binding.giftCardDescription.text = description

        binding.giftCardAbortButton.setOnClickListener {
            showAbortPopup()
            UiHelper.closeKeyboard(binding.giftCardEnterField)
        }
        binding.mpuAbortButton.setOnClickListener { showAbortPopup() }
        binding.giftCardAcceptButton.setOnClickListener {
            UiHelper.closeKeyboard(binding.giftCardEnterField)
            callAcceptButtonListener()
        }
        binding.errorText.visibility = View.GONE

        // PAN starts with Accept disabled until onPanLengthValidChanged(true). EAN is enabled at
        // once, so an empty EAN can be accepted.
        when (screen) {
            GiftCardScreen.PAN -> {
                showSecureInputField()
                binding.giftCardAcceptButton.isEnabled = false
            }

            GiftCardScreen.EAN -> {
                binding.giftCardAcceptButton.isEnabled = true
                showPlainInputFieldAndSetKeyboardType()
            }
        }
    }

    fun showInputLayout() {
        binding.inputLayout.visibility = View.VISIBLE
        binding.transactionStatusLayout.visibility = View.INVISIBLE
    }

    /**
     * PAN sends null because the hidden field is never read. EAN sends the current field text,
     * which may be empty.
     */
    private fun callAcceptButtonListener() {
        when (screen) {
            GiftCardScreen.PAN -> {
                listener.onAcceptClicked(screen, null)
            }

            GiftCardScreen.EAN -> {
                listener.onAcceptClicked(screen, binding.giftCardEnterField.text.toString())
            }
        }
    }

    /**
     * The activity must be TransactionActivity, or the cast throws. The click listener reads
     * screen only when it is clicked.
     */
    private fun setSkipButtonEnabled(enabled: Boolean) {
        (activity as TransactionActivity).setToolbarSkipButtonListener(
            if (enabled) {
                View.OnClickListener { listener.onSkipClicked(screen) }
            } else null
        )
    }

    fun showTransactionStatusLayout(
        icon: String,
        text: String,
        showProgressView: Boolean,
        canAbort: Boolean
    ) {
        // INVISIBLE rather than GONE keeps the hidden layout's space, so switching layouts does
        // not shift the other views.
        binding.transactionStatusLayout.visibility = View.VISIBLE
        binding.inputLayout.visibility = View.INVISIBLE
        setTransactionStatus(icon, text, showProgressView, canAbort)
    }

    private fun setTransactionStatus(
        statusIcon: String,
        statusMessage: String,
        showProgressBar: Boolean,
        canBeAborted: Boolean
    ) {
        binding.mpuStatusView.text = statusMessage
        binding.mpuStatusIconView.run {
            text = statusIcon
            // The padding is computed from the icon text that was just set, so it follows each new
            // icon.
            setPadding(UiHelper.statusIconPadding(activity, binding.mpuStatusIconView.text.toString()), 0, 0, 0)
        }
        binding.mpuProgressView.apply {
            if (showProgressBar) {
                // The rotation starts only when no animation is attached, so repeated status
                // updates do not restart it.
                if (animation == null) {
                    startAnimation(AnimationUtils.loadAnimation(activity, R.anim.mpu_rotation))
                }
                binding.mpuProgressView.visibility = View.VISIBLE
            } else {
                // Clearing the animation lets a later call with showProgressBar start the rotation
                // again.
                animation = null
                visibility = View.INVISIBLE
            }
        }
        binding.mpuAbortButton.visibility = if (canBeAborted) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Only the positive button reports the abort. The negative button just dismisses the dialog
     * and leaves the step active.
     */
    private fun showAbortPopup() {
        AlertDialog.Builder(context)
            .setTitle(R.string.MPUAbortingTransaction)
            .setMessage(R.string.MPUAbortingMessage)
            .setPositiveButton(R.string.MPUAbort) { _, _ ->
                listener.onAbortClicked(screen)
            }.setNegativeButton(R.string.MPUCancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun showPlainInputFieldAndSetKeyboardType() = binding.giftCardEnterField.run {
        this.visibility = View.VISIBLE
        inputType = when (screen) {
            // Numeric keypad with masked digits. Only the EAN path calls this method, so the else
            // branch is not reached from the code shown.
            GiftCardScreen.EAN -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            else -> InputType.TYPE_CLASS_TEXT
        }
        postDelayed({ UiHelper.showKeyboard(this) }, keyboardShowDelayMs)
    }

    private fun showSecureInputField() = binding.giftCardEnterField.run {
        this.visibility = View.INVISIBLE
        UiHelper.closeKeyboard(this)
        // Runs on every layout pass of the hidden field, so the listener can receive the
        // coordinates many times. Width and height come from the new bounds: left 0 and right 600
        // give a width of 600.
        addOnLayoutChangeListener { view, left, top, right, bottom, _, _, _, _ ->
            val (x, y) = view.getGlobalLocationWithoutStatusBar()
            listener.onSecureInputCoordinatesAvailable(
                screen = screen,
                coordinates = ScreenCoordinates(x, y, right - left, bottom - top)
            )
        }
    }
}
