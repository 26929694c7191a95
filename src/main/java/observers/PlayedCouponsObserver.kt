package observers

import androidx.lifecycle.Observer
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivityCallback

/** Hands each played-coupons value to MainActivity's observer of that kind. */
class PlayedCouponsObserver(private val activity: MainActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) = MainActivityCallback(activity, kind).invoke(value)
}
