package betslipdata

import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivityCallback
import logging.DefaultLogger

/** The bet slip's data listener: a changed slip runs MainActivity's observer of [kind]. */
class JalveDorDataListener(activity: MainActivity, private val kind: Int) : listeners.MainActivityListener(activity) {
    fun onDataChanged(value: Any?) = MainActivityCallback(activity, kind).invoke(value)
}

/** The bet slip's server listener: the slip's play results run MainActivity's observer of [kind]. */
class JalveDorServerListener(private val activity: MainActivity, private val kind: Int) :
    com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalvedorBridge {
    fun onResult(value: Any?) = MainActivityCallback(activity, kind).invoke(value)

    override fun onAcceptAndPlay(couponCount: Int, acceptChanges: Boolean) =
        activity.mainViewModel.play(couponCount, acceptChanges, acceptChanges)

    companion object {
        /** Marks a step of the loading indicator in the log. */
        @JvmStatic
        fun trace() = DefaultLogger.log()
    }
}
