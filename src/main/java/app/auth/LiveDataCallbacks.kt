package app.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

/** switchMap with one of the app's shared callbacks, which answers each value with the success flag to follow. */
@Suppress("UNCHECKED_CAST")
fun <X> LiveData<X>.switchMap(callback: (Any?) -> Any?): LiveData<Boolean> =
    switchMap { value -> callback(value) as LiveData<Boolean>? }
