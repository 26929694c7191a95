/*
 * Turns values from the fragment's view-model flows into view changes on ScratchCardFragment, with
 * the mode fixed at construction choosing which handler casts and renders each value. The handlers
 * read the fragment's binding and view model directly and call requireContext, so they need an
 * attached fragment with a live view. Their state lives in the view model (current ticket,
 * isLoading, liveDataMediator, scratchCardState), so the same instance can be reused for every
 * emission.
 */
package app.scratchcard

import android.app.Dialog
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.extensions.FontUtils
import app.extensions.hide
import app.extensions.show
import app.extensions.visibleOrHidden
import com.bumptech.glide.Glide
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.DismissClickListener
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbarCenterText
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Handles emissions for three different flows collected in ScratchCardFragment:
 * - mode 0: CardScratchUiState (ticket state updates)
 * - mode 1: ScratchCardsUiState (card list/pager updates)
 * - mode 2: CardScratchScreenState (screen state: loading, navigation, errors)
 */
class ScratchCardCollector(
    private val fragment: ScratchCardFragment,
    private val mode: Int,
) : FlowCollector<Any?> {

    /**
     * The cast matches the mode; a value of another type throws ClassCastException, and every mode
     * other than 0 and 1 is treated as screen state.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> handleTicketState(value as CardScratchUiState)
            1 -> handleCardsState(value as ScratchCardsUiState)
            else -> handleScreenState(value as CardScratchScreenState)
        }
    }

    /**
     * The total prize is refreshed first and liveDataMediator is set last on every call, whether
     * or not the win dialog opens.
     */
    private fun handleTicketState(ticketStateResult: CardScratchUiState) {
        val f = fragment

        f.updateTotalPrize()

        // The dialog opens only while some ticket is still unscratched and the current ticket's
        // isWinning is exactly true; null counts as not winning.
        if (!f.getScratchViewModel().allTicketsScratched()) {
            val ticket = f.getScratchViewModel().getCurrentTicket()
            if (ticket?.ticket?.isWinning == true) {
                // May be null; it is passed unchanged to formatLira.
                val currentTicketWinAmount = ticketStateResult.data?.totalPrize

                val context = f.requireContext()
                val dialog = Dialog(context)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.user_win_amount_info_dialog)

                val btnClose: ObleliaTextView = dialog.findViewById(R.id.user_amount_info_continue_button_confirmation_dialogRendererView)
                btnClose.setOnClickListener(DismissClickListener(dialog, 7))

                val totalWinAmountString = FontUtils.formatLira(currentTicketWinAmount)
                val description: String = context.getString(R.string.scratch_win_dialog_info, totalWinAmountString)
                val spannable: Spannable = SpannableString(description)
                // The formatted amount must occur in the resource text: indexOf takes its first
                // occurrence, so an amount of length 7 found at index 10 gives endPos 17, and the
                // exclusive span bolds characters 10 to 16.
                val startPos = description.indexOf(totalWinAmountString)
                val endPos = startPos + totalWinAmountString.length
                spannable.setSpan(StyleSpan(Typeface.BOLD), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                val textView: ObleliaTextView = dialog.findViewById(R.id.dialog_content)
                textView.text = spannable

                dialog.show()
            }
        }

        // Set after every ticket-state emission, including those that show no dialog.
        f.getScratchViewModel().liveDataMediator.value = true
    }

    private fun handleCardsState(scratchCardsDataState: ScratchCardsUiState) {
        val f = fragment
        val currentTicket = f.getScratchViewModel().getCurrentTicket()

        f.binding.lossMessageView.hide()
        f.binding.ticketCounterText.show()

        val ticketCount: Int? = scratchCardsDataState.totalTicket
        // The position is zero-based, so position 0 with 5 tickets shows "1/5".
        f.binding.ticketCounterText.text = "${scratchCardsDataState.currentCardPosition + 1}/$ticketCount"

        if (!currentTicket?.ticket?.barcode.isNullOrEmpty()) {
            f.binding.barcodeContainer.show()
            f.binding.barcodeText.text = currentTicket?.ticket?.barcode
        } else {
            // INVISIBLE keeps the container's layout space, so the views around it do not shift
            // when a ticket has no barcode.
            f.binding.barcodeContainer.visibility = View.INVISIBLE
        }

        // Shown only for a scratched ticket whose isWinning is false; a null isWinning leaves it
        // hidden.
        f.binding.lossMessageView.visibleOrHidden(currentTicket != null &&
                currentTicket.isTicketScratched &&
                currentTicket.ticket?.isWinning == false)

        (f.toolbar as FragmentToolbarCenterText).setTitle(
            f.getString(R.string.scratch_card_title_dynamic, FontUtils.formatLira(scratchCardsDataState.biggestPrize)),
            false
        )

        val imageUrl: String? = currentTicket?.cardBackground
        // Hidden before any load; with a null or empty URL no load starts and the success action
        // runs at once.
        f.binding.cardImageContainer.visibility = View.INVISIBLE
        val cardImageView: ImageView = f.binding.cardImage

        val onFailure = ScratchFragmentActions(f, 7)
        val onSuccess = ScratchFragmentActions(f, 8)

        if (imageUrl.isNullOrEmpty()) {
            onSuccess()
        } else {
            Glide.with(cardImageView)
                .load(imageUrl)
                .centerCrop()
                .listener(GlideLoadListener(onFailure, onSuccess))
                .fitCenter()
                .into(cardImageView)
        }

        f.binding.nextArrow.visibleOrHidden(scratchCardsDataState.nextItemAvailable)
        f.binding.prevArrow.visibleOrHidden(scratchCardsDataState.prevItemAvailable)
        f.binding.totalTicketsText.text = ticketCount?.toString() ?: ""
        f.binding.totalCostText.text = FontUtils.formatLira(scratchCardsDataState.totalCost)

        // isLoading makes this prize refresh happen once, on the first cards emission after the
        // flag was set, and then clears it.
        if (f.getScratchViewModel().isLoading) {
            f.updateTotalPrize()
            f.getScratchViewModel().isLoading = false
        }

        // A null total counts as 0, so none of the count-based branches below match and the
        // buttons keep their earlier state.
        val totalTickets = ticketCount ?: 0
        val isCurrentScratched = currentTicket != null && currentTicket.isTicketScratched

        // Branch order decides the buttons: the go-to-next button wins unless the current ticket
        // is the last one, then the all-scratched state, then the ticket count and whether the
        // current ticket is scratched.
        if (scratchCardsDataState.showGoToNextButton && currentTicket?.lastTicket != true) {
            f.binding.actionButton.show()
            f.binding.primaryButton.hide()
            f.binding.secondaryText.hide()
        } else if (f.getScratchViewModel().allTicketsScratched()) {
            f.binding.primaryButton.hide()
            f.binding.secondaryText.hide()
            f.binding.infoText.show()
            f.binding.actionButton.hide()
            f.binding.infoText.text = f.getString(R.string.scratch_action_back)
        } else if (totalTickets == 1 && !isCurrentScratched) {
            f.binding.primaryButton.show()
            f.binding.primaryButton.isEnabled = true
            f.binding.primaryButton.alpha = 1.0f
            f.binding.secondaryText.hide()
            f.binding.infoText.hide()
            f.binding.actionButton.hide()
            f.binding.primaryButton.text = f.getString(R.string.scratch_claim_all_now)
        } else if (totalTickets > 1 && !isCurrentScratched) {
            // True only when more than one ticket is unscratched: 3 tickets with 2 unscratched
            // show the reveal-today text and the secondary line, while 1 unscratched shows
            // claim-all-now.
            val hasRemaining = f.getScratchViewModel().countUnscratched() > 1
            f.binding.primaryButton.show()
            f.binding.primaryButton.isEnabled = true
            f.binding.primaryButton.alpha = 1.0f
            f.binding.secondaryText.visibleOrHidden(hasRemaining)
            f.binding.infoText.hide()
            f.binding.actionButton.hide()
            if (hasRemaining) {
                f.binding.primaryButton.text = f.getString(R.string.scratch_reveal_today)
                f.binding.secondaryText.text = f.getString(R.string.scratch_reveal_remaining)
            } else {
                f.binding.primaryButton.text = f.getString(R.string.scratch_claim_all_now)
            }
        } else if (totalTickets > 1 && isCurrentScratched) {
            val hasRemaining = f.getScratchViewModel().countUnscratched() > 1
            f.binding.primaryButton.show()
            f.binding.primaryButton.isEnabled = false
            f.binding.primaryButton.alpha = 0.5f
            f.binding.secondaryText.visibleOrHidden(hasRemaining)
            f.binding.infoText.hide()
            f.binding.actionButton.hide()
            if (hasRemaining) {
                f.binding.primaryButton.text = f.getString(R.string.scratch_reveal_today)
                f.binding.secondaryText.text = f.getString(R.string.scratch_reveal_remaining)
            } else {
                f.binding.primaryButton.text = f.getString(R.string.scratch_claim_all_now)
            }
        }
    }

    private fun handleScreenState(screenState: CardScratchScreenState) {
        val f = fragment

        if (screenState.backToMyCardsScreen) {
            // launchWhenStarted delays the navigation until the lifecycle reaches at least
            // STARTED.
            f.lifecycleScope.launchWhenStarted { f.navigatePurchased() }
        }

        // Every screen-state emission sets the loading indicator to match its loading flag.
        if (screenState.loading) f.showLoading() else f.hideLoading()

        val errorToastMessage = screenState.errorMessage
        if (!errorToastMessage.isNullOrEmpty()) {
            val cafView: View = f.binding.root
            AppUtils.showSnackbar(cafView, errorToastMessage, R.color.red_cherry)

            // Clear the shown error so it is not displayed again
            val currentScratchState = f.getScratchViewModel().scratchCardState
            // copy keeps every other field, and loading is forced to false together with the
            // cleared message.
            currentScratchState.update { it.copy(errorMessage = null, loading = false) }
        }
    }
}
