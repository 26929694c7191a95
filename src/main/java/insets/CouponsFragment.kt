package insets

import android.view.View
import android.view.WindowInsetsController

/** The window insets controller of API 30 and above, built around a view or an existing controller. */
class CouponsFragment(@JvmField var view: View?, @JvmField val kind: Int) {
    @JvmField
    var insetsController: WindowInsetsController? = null
}
