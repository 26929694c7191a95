/*
 * Sealed result type; result() splits it into a data-or-error pair with exactly one side null.
 */
package com.oblelia.data.model

sealed class TapiResult<out T> {
    fun result(): Pair<T?, TapiResult<Nothing>?> {
        return when (this) {
            is Success -> Pair(data, null)
            is TapiError -> Pair(null, this)
        }
    }
}
