/*
 * Debounces one LiveData into another. Each source change cancels the pending copy and schedules a
 * new one.
 */
package com.oblelia.oblelia_mobile_android.util.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun <E> LiveData<E>.setValueWithDelayedUpdate(
    coroutineScope: CoroutineScope,
    targetLiveData: MutableLiveData<E>,
    debounceDurationInMillis: Long
) {
    var job: Job? = null
    observeForever { _ ->
        job?.cancel()
        job = coroutineScope.launch(Dispatchers.Main) {
            delay(debounceDurationInMillis)
            // Reads the source's value when the delay ends. With a 300 ms delay, changes at 0 and
            // 200 ms give one update at 500 ms.
            targetLiveData.value = value
        }
    }
}
