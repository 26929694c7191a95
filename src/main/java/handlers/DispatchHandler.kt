package handlers

import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivityCallback
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorActionListener

/** The bet slip's event listener: [dispatch] runs MainActivity's observer of [kind] as triggered. */
class DispatchHandler(private val activity: MainActivity, private val kind: Int) : JalveDorActionListener {
    fun dispatch() = MainActivityCallback(activity, kind).invoke(true)
}
