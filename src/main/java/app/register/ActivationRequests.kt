package app.register

import androidx.lifecycle.MutableLiveData
import app.coupon.model.ProfileViewModel

/** Sends the typed activation code; its answer comes in followingLive. */
fun ProfileViewModel.validateCode(code: String) {
    followingQuery.value = code
}

/** Setting it asks for a new code; the answer comes in followersLive. */
val ProfileViewModel.resendRequested: MutableLiveData<Any> get() = followersQuery
