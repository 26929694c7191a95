package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes [this] for [owner]'s lifecycle, handing each value to [onNext]. */
fun <T> LiveData<T>.observeWith(owner: LifecycleOwner, onNext: (T) -> Unit) {
    observe(owner, Observer { onNext(it) })
}
