/*
 * Supplies the activity's view model store for mode 0, or its default view model creation extras
 * for any other mode.
 */
package app.web

import com.oblelia.oblelia_mobile_android.ui.webcontent_activity.WebContentActivity

class ActivityStoreProvider(private val activity: WebContentActivity, private val mode: Int) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
