/*
 * Sealed outcome type: result() turns a Success into (data, null) and a TapiError into (null,
 * error).
 */
package com.oblelia.oblelia_mobile_android.vo


sealed class TapiResult<out T> {

    fun result(): Pair<T?, TapiError?> {
        return when (this) {
            is Success -> {
                Pair(data, null)
            }
            is TapiError -> {
                Pair(null, this)
            }
        }

    }
}
