package timer

import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.event_components.LiveEventItemComponent

/**
 * A live odd cell's flash after its odd changed: kind 1 shows the cell green (odd up), kind 0 red
 * (odd down) for two seconds; onFinish puts the normal background back.
 */
class ItemCountdownTimer(private val cell: LiveEventItemComponent, private val kind: Int) :
    CountDownTimer(2000L, 1000L) {

    // The first tick comes as soon as start() runs.
    override fun onTick(millisUntilFinished: Long) {
        cell.viewBinding.infoLayout.setBackgroundColor(
            ContextCompat.getColor(cell.context, if (kind == 1) R.color.green else R.color.red)
        )
    }

    override fun onFinish() {
        cell.viewBinding.infoLayout.background =
            ContextCompat.getDrawable(cell.context, R.drawable.bg_scoreboard_comp)
    }
}
