package helpers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.material.tabs.TabLayout

/** Helpers the screens call under this name. */
object AppUtils {
    /** The nationality typed in the profile's nationality field, from the app's own list (util.AppUtils). */
    @JvmStatic
    fun getCountryName(text: String?): String? = util.AppUtils.getCountryName(text)

    @JvmStatic
    fun <T> observeLiveData(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) =
        liveData.observe(owner) { observer(it) }

    @JvmStatic
    fun selectTab(tabLayout: TabLayout, index: Int) = tabs.TabUtils.selectTab(tabLayout, index)
}
