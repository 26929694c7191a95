package evtavio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Tells when the coupon limits (JalveDorDefaults) were loaded from the coupon settings. */
class BetSettingsViewModel : ViewModel() {
    val settingsLoaded = MutableLiveData<Boolean>()
}
