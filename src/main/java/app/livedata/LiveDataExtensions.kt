package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes [this] for [owner]'s lifecycle, handing each value to [callback]. */
fun <T> LiveData<T>.observeWith(owner: LifecycleOwner, callback: (T) -> Unit) {
    observe(owner, Observer { callback(it) })
}

/** The same with an observer object, which gets each value as it is. */
fun <T> LiveData<T>.observeWith(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, observer)
}
