package app.fragments

import androidx.recyclerview.widget.RecyclerView
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem

/** Consecutive live stream events of one league on one day ([startDate] in ms). */
data class LeagueGroup(val startDate: Long, val league: Int, val list: ArrayList<BulletinItem>)

/** Keeps the live stream list at its top when rows come in ahead of the shown ones (the banner row). */
class BulletinDataObserver(val fragment: LiveStreamBulletinFragment) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0) {
            fragment.view?.findViewById<RecyclerView>(R.id.liveStreamDisplay)?.scrollToPosition(0)
        }
    }
}

/** The screens' snackbar helper (BaseFragment.snackBarModule, injected) under the name the live stream page reads. */
val com.oblelia.oblelia_mobile_android.base.BaseFragment<*>.snackbarHelper: com.oblelia.oblelia_mobile_android.util.SnackbarHelper
    get() = snackBarModule

/** Opens the bulletin of the activity's deep link after [delayMillis] (0: at once). */
fun com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity.openBulletinDeepLink(delayMillis: Long) {
    window.decorView.postDelayed({ openBulletinDeepLink() }, delayMillis)
}
