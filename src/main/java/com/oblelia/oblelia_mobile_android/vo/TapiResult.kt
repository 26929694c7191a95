package com.oblelia.oblelia_mobile_android.vo

import kotlin.Pair as Pair2

sealed class TapiResult<out T> {

    /**
     * Sealed, so the when is exhaustive; data may be null if T is nullable.
     */
    fun result(): Pair2<T?, TapiError?> {
        return when (this) {
            is Success -> {
                Pair2(data, null)
            }
            is TapiError -> {
                Pair2(null, this)
            }
        }

    }
}
