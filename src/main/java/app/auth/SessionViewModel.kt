package app.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.remote.OtherGameDependencies
import com.oblelia.oblelia_mobile_android.vo.login.TwoFARequest

class SessionViewModel(repository: OtherGameDependencies) : ViewModel() {

    val trigger = MutableLiveData<TwoFARequest?>()
    /**
     * Each value set on trigger restarts the request through switchMap, and only the latest source
     * is observed.
     */
    @Suppress("UNCHECKED_CAST")
    val result =
        trigger.switchMap(RequestMapper(repository, 0) as (TwoFARequest?) -> LiveData<Any?>)

    /** Sends a two-factor code (or, with a placeholder request, asks for a new one). */
    fun triggerTwoFaLogin(request: TwoFARequest) {
        trigger.value = request
    }
}
