package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Observes the value for as long as [owner] is alive. */
fun <T> LiveData<T>.observeValue(owner: LifecycleOwner, block: (T) -> Unit) = observe(owner) { block(it) }


/** Like observeValue, but null values are skipped. */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, block: (T) -> Unit) =
    observe(owner) { if (it != null) block(it) }

fun <T> observeLiveData(liveData: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) = liveData.observeValue(owner, block)

/** observeLiveData under the name the bulletin list calls it by. */
fun <T> observeWith(liveData: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) = liveData.observeValue(owner, block)

/** The value, passed on only once it has stayed unchanged for [millis]. */
fun <T> LiveData<T>.debounce(scope: CoroutineScope, millis: Long): LiveData<T> {
    val result = MediatorLiveData<T>()
    var pending: Job? = null
    result.addSource(this) { value ->
        pending?.cancel()
        pending = scope.launch {
            delay(millis)
            result.value = value
        }
    }
    return result
}
