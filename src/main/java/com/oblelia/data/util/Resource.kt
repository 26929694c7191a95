@file:JvmName("ResourceExtensions")

package com.oblelia.data.util

/**
 * State of a repository call as its flow emits it: Loading first, then one Success or Error.
 */
sealed class Resource<out T> {
    data class Loading(val isLoading: Boolean) : Resource<Nothing>()

    data class Success<out T>(val data: T) : Resource<T>()

    class Error(message: Exception) : Resource<Nothing>() {
        val apiException: Exception = message
    }
}

fun Resource<*>?.successAndDataExists(): Boolean = ResourceKt.successAndDataExists(this)
