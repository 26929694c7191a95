package helpers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.material.tabs.TabLayout
import java.util.Locale

/** Helpers the screens call under this name. */
object AppUtils {
    /** The country whose name (in the app's language) matches [text], ignoring case; null if none. */
    @JvmStatic
    fun getCountryName(text: String?): String? {
        val typed = text?.trim().orEmpty()
        if (typed.isEmpty()) return null
        val locale = com.oblelia.oblelia_mobile_android.util.AppUtils.locale
        return Locale.getISOCountries().map { Locale("", it).getDisplayCountry(locale) }
            .firstOrNull { it.equals(typed, ignoreCase = true) }
    }

    @JvmStatic
    fun <T> observeLiveData(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) =
        liveData.observe(owner) { observer(it) }

    @JvmStatic
    fun selectTab(tabLayout: TabLayout, index: Int) = tabs.TabUtils.selectTab(tabLayout, index)
}
