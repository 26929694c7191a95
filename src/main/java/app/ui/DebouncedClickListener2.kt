/*
 * Blocks repeat taps by disabling the view before running the action, then posting
 * ViewActionRunnable type 0 on the main looper to enable it again after interval milliseconds.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsActionHandler

class DebouncedClickListener2(
    val interval: Long,
    val action: EventDetailsActionHandler
) : View.OnClickListener {

    override fun onClick(view: View) {
        view.isEnabled = false
        action(view)
        Handler(Looper.getMainLooper()).postDelayed(
            ViewActionRunnable(0, view),
            interval
        )
    }
}
