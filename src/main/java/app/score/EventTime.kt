package app.score

import android.view.View
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

/**
 * The live clock of an event row: the played minute in [timeView] and the period (e.g. "2. Yarı")
 * in [periodView]; either is hidden when the live score has no value for it.
 */
fun bindEventTime(item: BulletinItem, timeView: ObleliaTextView, periodView: ObleliaTextView) {
    val playTime = item.liveScore?.playTime
    timeView.text = playTime?.let { "$it'" } ?: ""
    timeView.visibility = if (playTime != null) View.VISIBLE else View.GONE
    val period = item.liveScore?.score?.status
    periodView.text = period ?: ""
    periodView.visibility = if (period.isNullOrBlank()) View.GONE else View.VISIBLE
}
