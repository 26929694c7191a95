/*
 * Draws one odd cell of the event detail screen and keeps it in step with the bet slip through
 * jalvedorBridge. bindOdd reads whether the odd is in the slip, fills the name and outcome, and
 * chooses between the outcome, the lock and the suspended icon from the odd's state. It also wires
 * the click that toggles the odd in the slip and shows a short-lived change indicator.
 * jalvedorBridge is lateinit and must be assigned before the first bindOdd. The indicator's hide
 * timer runs in scope on the main thread, and blinkDisabled guards it.
 */
package com.oblelia.oblelia_mobile_android.widgets.event_detail_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import binding.EventDetailOddRowBinding
import bridge.BetSlipInfoProvider
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarket
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import app.extensions.setOnDebouncedClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.bulletin5.BetMarket
import kotlin.coroutines.CoroutineContext

class EventDetailOddView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    // UI GÖRÜNÜM REFERANSINI AL
    val binding: EventDetailOddRowBinding =
        EventDetailOddRowBinding.inflate(LayoutInflater.from(context), this, true)

    lateinit var jalvedorBridge: BetSlipInfoProvider

    /** True while OddViewBlinker runs its change blink on this odd. */
    var blinking = false

    // COROUTINE SCOPE KUR
    private val scopeContext: CoroutineContext = Dispatchers.Main + kotlinx.coroutines.SupervisorJob()
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later hide timers can
     * still launch.
     */
    private val scope = CoroutineScope(scopeContext)

    /**
     * Picks one of two colour ints by the receiver: true.asColor(a, b) gives a, and false gives b.
     */
    private fun Boolean.asColor(
        trueColor: Int,
        falseColor: Int,
    ): Int = if(this) trueColor else falseColor

    /**
     * Set while a hide timer is pending, so a rebind within that window does not launch a second
     * timer.
     */
    private var blinkDisabled = false

    /**
     * In the slip both texts are orange. Out of it the name is dark grey and the outcome light
     * grey.
     */
    private fun applyOddColors(isInJalveDor: Boolean) {
        val obleliaOrange = ContextCompat.getColor(context, R.color.oblelia_orange)
        val lightGrey = ContextCompat.getColor(context, R.color.light_grey)
        val darkGrey = ContextCompat.getColor(context, R.color.dark_grey)

        binding.run {
            this.oddName.setTextColor(isInJalveDor.asColor(obleliaOrange, darkGrey))
            this.outcome.setTextColor(isInJalveDor.asColor(obleliaOrange, lightGrey))
        }
    }

    /** Draws the odd's texts as in or out of the slip, after a click toggles it. */
    fun setSelectedState(isInJalveDor: Boolean) = applyOddColors(isInJalveDor)

    fun bindOdd(
        odd: BulletinMarketOdd,
        market: BulletinMarket,
    ) {
        // ODD HALEN BET SLIP İÇERİSİNDE Mİ ?
        val isInJalveDor = jalvedorBridge.isOddInSlip(odd, market)

        // Applies only to odds of the live handicap market whose names begin with "H".
        val isHandicapLiveMarket = market.marketType == BetMarket.HandikapMacSonucuLive.marketId
                && odd.name.startsWith("H")

        binding.run {
            // replace drops every "H", not only the leading one: "H1" becomes "1" and "H-1"
            // becomes "-1".
            this.oddName.text = if (isHandicapLiveMarket) odd.name.replace("H", "") else odd.name
            this.outcome.text = odd.outComeRevised
            val isActive = odd.state == BulletinOddState.Active
            val isPlaceholderName = odd.name.isBlank()
            // Active odds show their outcome. Any other state hides it, keeping its space, and
            // shows the lock icon instead.
            this.outcome.visibility = if (isActive) View.VISIBLE else View.INVISIBLE
            lockIcon.visibility = if (isActive) View.GONE else View.VISIBLE
            suspendedIcon.visibility = View.GONE
            // An inactive odd with a blank name shows the suspended icon in place of the lock. An
            // active odd with a blank name shows neither icon.
            if (isPlaceholderName && isActive.not()) {
                lockIcon.visibility = View.GONE
                suspendedIcon.visibility = View.VISIBLE
            }
            this.oddName.setTextColor(
                ContextCompat.getColor(context, if (isActive) R.color.dark_grey else R.color.weak_grey_color)
            )
            // The container is drawn selected only when the odd is both in the slip and active.
            oddContainer.isSelected = isInJalveDor && odd.state == BulletinOddState.Active
            // Each bind replaces the listener, so a click toggles the odd and market from the
            // latest bind. The debounce window passed in is 1000 ms.
            oddContainer.setOnDebouncedClickListener(1000L) {
                jalvedorBridge.toggleJalveDor(odd, market)
            }
            if (isInJalveDor) {
                // Only odds already in the slip register for slip changes, and the callback
                // rebinds this view with the same odd and market. onSlipChanged is a single
                // property, so the last bind that assigns it wins.
                jalvedorBridge.onSlipChanged = { bindOdd(odd, market) }
            }
            applyOddColors(isInJalveDor)
            // ORAN YENİ DEĞİŞTİYSE YÖN GÖSTERGESİNİ YAK
            val elapsed = System.currentTimeMillis() - odd.creationDate
            // Example: an active, changed odd with ratioStatus 1 that was created 400 ms ago and
            // is not in the slip blinks. The same odd at 1600 ms, or with ratioStatus 0, does not.
            val mustBlink =
                odd.state == BulletinOddState.Active && odd.isChanged && elapsed < 1500L
                        && odd.ratioStatus != 0 && isInJalveDor.not()
            ratioBlink.visibility = if (mustBlink) View.VISIBLE else View.INVISIBLE
            // The selected state marks ratioStatus 1 apart from any other non-zero status.
            ratioBlink.isSelected = odd.ratioStatus == 1
            // If a timer is already pending, the indicator is shown but left for that timer to
            // hide.
            if (mustBlink && blinkDisabled.not()) {
                scope.launch(Dispatchers.Main) {
                    blinkDisabled = true
                    // Hides the indicator 1500 ms after this bind, whatever odd the view shows by
                    // then.
                    delay(1500L)
                    binding.ratioBlink.visibility = View.INVISIBLE
                    blinkDisabled = false
                }
            }
        }
    }
}
