/*
 * Shows the outcome of one or more coupons in one ConstraintLayout: each public show or set method
 * moves the view into a numbered state through setStateTo, then fills the shared icon, title and
 * subtitle, and up to three reused buttons. The int state is the only bookkeeping. setStateTo runs
 * first in each state method because it resets the close button, the loading animation and the
 * footer, and later steps may override them. Button taps go out through onButtonClick with the
 * chosen ButtonStyle, and close taps through onCloseButtonClick, so the host decides what each tap
 * does.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.JalveDorResultBinding
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsActionHandler
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalveDorServerResponseEvent
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import layouts.ExpandedSectionBinding
import java.util.Locale

class JalveDorResultViewNew(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout and binding.root is the tree that rateValuesBinding binds into.
     */
    val binding: JalveDorResultBinding =
        JalveDorResultBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )

    /**
     * Index order matters: setButtons gives a list's first style to backToBulletinButton, the
     * second to backToCouponButton and the third to loadBalanceButton.
     */
    private val buttonViews: MutableList<ObleliaTextView> = mutableListOf()
    val mSeePopularCoupons = ButtonStyle(
        JalveDorButtonStyle.FilledOrange, R.color.branding_black, R.string.jalvedor_button_popular
    )
    val mLoadBalanceButton = ButtonStyle(
        JalveDorButtonStyle.FilledGreen, R.color.branding_black, R.string.common_ui_add_funds
    )
    val mBackToCouponButton = ButtonStyle(
        JalveDorButtonStyle.OutlinedOrange, R.color.orange_primary, R.string.jalvedor_go_to_jalvedor
    )
    val mBackToCouponButtonFilled = ButtonStyle(
        JalveDorButtonStyle.FilledOrange, R.color.branding_black, R.string.jalvedor_go_to_jalvedor
    )
    val mAcceptAndPlayButton = ButtonStyle.withText(
        mSeePopularCoupons, R.string.jalvedor_button_accept_and_play
    )
    val mBackToBulletinButton = ButtonStyle.withText(
        mSeePopularCoupons, R.string.jalvedor_go_back_to_bulletin
    )
    val mBackToBulletinButtonFilled = ButtonStyle.withText(
        mBackToCouponButton, R.string.jalvedor_go_back_to_bulletin
    )
    val mSeeMyCouponsButton = ButtonStyle.withText(
        mBackToCouponButton, R.string.jalvedor_open_bets
    )
    val mHideSelectionsButton = ButtonStyle.withText(
        mSeePopularCoupons, R.string.jalvedor_button_hide_selections
    )

    /**
     * Receives the ButtonStyle of the tapped button, so a listener tells the actions apart by
     * comparing it with the style fields above, e.g. mLoadBalanceButton.
     */
    var onButtonClick: ((Any?) -> Unit)? = null

    var onCloseButtonClick: (() -> Unit)? = null

    /**
     * Codes set by setStateTo: 1 empty, 2 insufficient balance, 3 error, 4 rate changed, 5
     * success, 6 loading, and initialState 0 after reset; it starts at 1 before any state method
     * runs.
     */
    var state = 1

    /**
     * Binds the expanded-section views found inside the same inflated tree instead of inflating a
     * second copy; showSuccessWithAmounts writes into it.
     */
    private val rateValuesBinding: ExpandedSectionBinding = ExpandedSectionBinding.bind(binding.root)

    companion object {
        const val initialState = 0
    }

    init {
        buttonViews.addAll(
            listOf(
                binding.backToBulletinButton, binding.backToCouponButton, binding.loadBalanceButton
            )
        )

        // The close icon only forwards the tap; with no listener set it does nothing.
        binding.closeBtn.setOnClickListener {
            onCloseButtonClick?.invoke()
        }
    }

    /**
     * Hides all three buttons first, so styles left from an earlier state never stay on screen,
     * then shows one view per style in list order; an empty list leaves all hidden, and more than
     * three styles would throw from buttonViews[index].
     */
    private fun setButtons(buttons: List<ButtonStyle>) {
        for (buttonView in buttonViews) {
            // make the button invisible by default
            buttonView.visibility = GONE
        }

        // set the button visible and set text etc.
        buttons.forEachIndexed { index, button ->
            buttonViews[index].apply {
                visibility = VISIBLE
                val viewContext = this@JalveDorResultViewNew.context

                // The listener is replaced on each call, so a reused view reports the style it
                // shows now.
                setOnClickListener {
                    onButtonClick?.invoke(button)
                }
                // Text is upper-cased with the device's default locale.
                text = viewContext.getString(button.text).uppercase(Locale.getDefault())
                background = ContextCompat.getDrawable(viewContext, button.background.res)
                setTextColor(ContextCompat.getColor(viewContext, button.textColor))
            }
        }
    }

    /** Shows the result with a circle growing from ([startX], [startY]) out to the slip's width ([endX]). */
    fun startReveal(startX: Int, startY: Int, endX: Int) {
        visibility = VISIBLE
        if (isAttachedToWindow) {
            // createCircularReveal cannot start on a view that is not attached to a window, hence
            // the check; the view is then just shown. The end radius is the hypotenuse of endX and
            // the height, e.g. endX 300 and height 400 give 500.
            android.view.ViewAnimationUtils.createCircularReveal(this, startX, startY, 0f, Math.hypot(endX.toDouble(), height.toDouble()).toFloat()).start()
        }
    }

    /** The reveal's later frames: the result stays shown. */
    fun updateReveal(startX: Int, startY: Int, endX: Int) {
        // Only keeps the view visible; a reveal already running from startReveal is left alone.
        visibility = VISIBLE
    }

    private fun setIcon(icon: JalveDorStatusIcon) {
        binding.icon.apply {
            setImageResource(icon.res)
            visibility = VISIBLE
        }
        // The spinner icon shown by setLoadingState gives way to the status icon.
        binding.loadingIcon.visibility = GONE
    }

    /**
     * Records the code and sets the parts every state shares: outside loading (6) the footer is
     * hidden and the close button shown, while during loading the close button is hidden and the
     * animation shown.
     */
    private fun setStateTo(state: Int) {
        this.state = state

        // 6 is the loading state
        if (state == 6) {
            binding.closeBtn.visibility = GONE
            binding.loadingAnimation.visibility = VISIBLE
        } else {
            // A progress footer left from loading is cleared as soon as any result state is
            // entered.
            setFooterVisible(false)
            binding.closeBtn.visibility = VISIBLE
            binding.loadingAnimation.visibility = GONE
        }
    }

    private fun setSubtitle(subtitleRes: Int) {
        val subtitleStr = context.getString(subtitleRes)
        setSubtitleText(subtitleStr)
    }

    /**
     * Hides the details block, resets the size to 16 and clears the background, so a former
     * rate-changed look does not linger.
     */
    private fun setSubtitleText(subtitleStr: String) {
        binding.apply {
            subtitleDetailsRoot.visibility = GONE
            subtitleScroll.visibility = VISIBLE
            subtitleText.text = subtitleStr
            subtitleText.textSize = 16f
            subtitleScroll.background = null
        }
    }

    private fun setTitle(titleRes: Int) {
        binding.title.apply {
            text = this@JalveDorResultViewNew.context.getString(titleRes)
            visibility = VISIBLE
        }
    }

    /**
     * Bar, progress bar, text and group always toggle together; updateProgress turns them on and
     * setStateTo turns them off for non-loading states.
     */
    fun setFooterVisible(visible: Boolean) {
        binding.apply {
            footerBar.visibility = if (visible) VISIBLE else GONE
            progressBar.visibility = if (visible) VISIBLE else GONE
            progressText.visibility = if (visible) VISIBLE else GONE
            footerGroup.visibility = if (visible) VISIBLE else GONE
        }
    }

    fun showEmptyState() {
        setStateTo(1)
        setIcon(JalveDorStatusIcon.NoEmotionBlue)
        setTitle(R.string.jalvedor_empty_title)
        setSubtitle(R.string.jalvedor_empty_description)
        setButtons(
            listOf(
                mSeePopularCoupons, mBackToBulletinButton
            )
        )
    }

    /**
     * Fills the details block instead of the text subtitle: userId goes to userId, bonus to amount
     * and netBonus to ticketType, each as a plain decimal string.
     */
    fun showSuccessWithAmounts(bonus: Int, netBonus: Int, userId: Int) {
        setStateTo(5)
        setIcon(JalveDorStatusIcon.CheckYellow)
        setTitle(R.string.jalvedor_success_title)

        binding.apply {
            subtitleDetailsRoot.visibility = VISIBLE
            subtitleScroll.visibility = GONE

            rateValuesBinding.userId.text = userId.toString()
            rateValuesBinding.amount.text = bonus.toString()
            rateValuesBinding.ticketType.text = netBonus.toString()
        }

        // Set three separate buttons for the users to navigate to.
        setButtons(
            listOf(mHideSelectionsButton, mBackToBulletinButton, mSeeMyCouponsButton)
        )
    }

    fun showSuccessState() {
        setStateTo(5)
        setIcon(JalveDorStatusIcon.CheckYellow)
        setTitle(R.string.jalvedor_success_title)
        setSubtitle(R.string.jalvedor_empty_description)
        setButtons(
            listOf(mHideSelectionsButton, mBackToBulletinButton, mSeeMyCouponsButton)
        )
    }

    /**
     * Makes the footer visible and scales the bar to the done share of the footer width minus
     * 10dp; with 3 of 4 done and 200px of room, 3*100/4=75 and 75*200/100=150px. The width is only
     * set when it fits, so counts past the total keep the last width.
     */
    fun updateProgress(successfulCount: Int, failedCount: Int, totalCount: Int) {
        setFooterVisible(true)
        val doneCount = (successfulCount + failedCount).toFloat()
        val barDimens = binding.footerBar.width - AppUtils.dpToPx(10f, context)
        // Successes and failures count together, e.g. 2 successes plus 1 failure out of 5 reads
        // 3/5.
        binding.progressText.text = "${doneCount.toInt()}/$totalCount"
        binding.progressBar.apply {
            layoutParams = layoutParams.apply {
                // With totalCount 0 the float math gives NaN, which toInt turns into width 0, or
                // infinity, which becomes Int.MAX_VALUE and is skipped by the check.
                val size = (doneCount * 100f / totalCount * barDimens / 100f).toInt()
                if (size <= barDimens) this.width = size
            }
        }
    }

    /**
     * A blank or whitespace-only message falls back to the generic error subtitle.
     */
    fun setErrorState(message: String) {
        setStateTo(3)
        setIcon(JalveDorStatusIcon.ErrorRed)
        setTitle(R.string.jalvedor_error_title)
        if (!message.isBlank()) {
            setSubtitleText(message)
        } else {
            setSubtitle(R.string.jalvedor_error_subtitle)
        }

        setButtons(
            listOf(mBackToCouponButtonFilled, mBackToBulletinButtonFilled)
        )
    }

    /**
     * Same subtitle rule as setErrorState, but records 2 and offers add funds and back to
     * bulletin.
     */
    fun setInsufficientBalanceState(message: String) {
        setStateTo(2)
        setIcon(JalveDorStatusIcon.ErrorRed)
        setTitle(R.string.jalvedor_error_title)
        if (!message.isBlank()) {
            setSubtitleText(message)
        } else {
            setSubtitle(R.string.jalvedor_error_subtitle)
        }

        setButtons(
            listOf(mLoadBalanceButton, mBackToBulletinButton)
        )
    }

    /**
     * Hides every result part and shows the spinner; the progress footer appears only for counts
     * above one, starting at 0/count.
     */
    fun setLoadingState(count: Int) {
        setStateTo(6)

        binding.apply {
            icon.visibility = GONE
            title.visibility = GONE
            subtitleScroll.visibility = GONE
            subtitleDetailsRoot.visibility = GONE
        }
        setButtons(listOf())
        binding.loadingIcon.visibility = VISIBLE
        binding.closeBtn.visibility = GONE
        binding.loadingAnimation.visibility = VISIBLE

        // only show the progress when loading multiple coupons
        if (count > 1) updateProgress(0, 0, count)
    }

    /**
     * The title is plural for two or more events and singular for one or none; each event becomes
     * one paragraph through EventDetailsActionHandler, built with the localized message and 12,
     * and paragraphs are joined by blank lines.
     */
    fun setRateChangedState(events: List<JalveDorServerResponseEvent>) {
        setStateTo(4)
        setIcon(JalveDorStatusIcon.ExclamationOrange)
        if (events.size > 1) setTitle(R.string.jalvedor_rate_changed_title_plural)
        else setTitle(R.string.jalvedor_rate_changed_title_singular)

        val message = context.getString(R.string.jalvedor_rate_changed_message)

        val newMessage = events.joinToString(
            separator = "\n\n",
            transform = EventDetailsActionHandler(message, 12) as (JalveDorServerResponseEvent) -> CharSequence
        )

        setSubtitleText(newMessage)
        // Must follow setSubtitleText, which would otherwise reset the size to 16 and clear this
        // frame.
        binding.subtitleText.textSize = 12f
        binding.subtitleScroll.background = ContextCompat.getDrawable(context, R.drawable.jalvedor_rate_changed_frame)
        setButtons(
            listOf(mAcceptAndPlayButton, mBackToCouponButton)
        )
    }

    fun setSwipeVisibility(visible: Boolean) {
        // INVISIBLE, unlike GONE, keeps the indicator's space so the layout does not shift.
        binding.swipeIndicator.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /** The state shown now (see setStateTo), as the sheet reads it. */
    val currentState: Int get() = state

    /** Back to the initial state, and the main screen's listeners for the buttons and the close icon. */
    fun reset() = setStateTo(initialState)
    /**
     * The Java names avoid a clash with the setters that the onButtonClick and onCloseButtonClick
     * properties already generate.
     */
    @JvmName("setOnButtonClickListener")
    fun setOnButtonClick(listener: (Any?) -> Unit) { onButtonClick = listener }
    /**
     * The listener's result is dropped by wrapping it in a Unit-returning lambda.
     */
    @JvmName("setOnCloseButtonClickListener")
    fun setOnCloseButtonClick(listener: () -> Any?) { onCloseButtonClick = { listener() } }
}

/** The played coupon's animation on the result's status icon (the sheet binding's jalveDorContent): it shows and fades in. */
fun ImageView.playAnimation() {
    // Shown before the animation starts so the fade is visible; uses the platform's fade_in.
    visibility = View.VISIBLE
    startAnimation(android.view.animation.AnimationUtils.loadAnimation(context, android.R.anim.fade_in))
}
