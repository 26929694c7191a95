/*
 * Reports a tap on an analysis card to its oddClickListener as an odds-expanded event, carrying
 * the modal's id and a flag that is true only for a live event dated today; both oddIndex branches
 * make the same call.
 */
package app.analysis

import android.view.View
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.widgets.analysis.AnalysisView

class AnalysisModalClickListener(val analysisView: AnalysisView, val oddIndex: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (this.oddIndex) {
            0 -> {
                analysisView.oddClickListener?.onOddsExpanded(analysisView.modal.id, analysisView.modal.isLiveEvent && TimeUtils.isToday(analysisView.modal.eventDate))
            }
            else -> {
                analysisView.oddClickListener?.onOddsExpanded(analysisView.modal.id, analysisView.modal.isLiveEvent && TimeUtils.isToday(analysisView.modal.eventDate))
            }
        }
    }
}
