package app.livescore

import android.view.View
import android.widget.TextView
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem

/** The time column of a started event: the minute played while it runs, else the live label alone. */
object LiveScoreBinder {
    @JvmStatic
    fun setScoreText(item: BulletinItem, timeText: TextView, liveLabel: View) {
        val playTime = item.liveScore?.playTime ?: 0
        if (playTime > 0) {
            timeText.text = "$playTime'"
            timeText.visibility = View.VISIBLE
        } else {
            timeText.visibility = View.GONE
        }
        liveLabel.visibility = View.VISIBLE
    }
}
