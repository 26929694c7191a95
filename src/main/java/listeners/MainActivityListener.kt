package listeners

import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorSheetDataListener

/** The bet-slip sheet's data listener that reaches the slip through the main screen. */
open class MainActivityListener(val activity: MainActivity) : JalveDorSheetDataListener {
    /** The main screen, as the slip's rows name it. */
    val host: MainActivity get() = activity
    val target: MainActivity get() = activity

    /** A picked stake goes to the slip as its multiplier; a pending basket job is cancelled first. */
    override fun onStakeChanged(stake: Int) {
        activity.basketJob?.cancel(null)
        activity.jalveDorViewModel.updateMultiplier(stake)
    }
}

/** The bet-slip row's name for the same listener. */
typealias MainActivityBetSlipListener = MainActivityListener
