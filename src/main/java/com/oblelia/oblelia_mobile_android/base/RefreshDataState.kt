package com.oblelia.oblelia_mobile_android.base

/** A request's state as a screen shows it: under way, done, or failed with its error. */
sealed class RefreshDataState {
    object Loading : RefreshDataState()

    object Success : RefreshDataState()

    data class Error(val error: Throwable?) : RefreshDataState()
}
