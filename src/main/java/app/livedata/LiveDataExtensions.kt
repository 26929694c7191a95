package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes [this] for [owner]'s lifecycle, handing each value to [onNext]. */
fun <T> LiveData<T>.observeWith(owner: LifecycleOwner, onNext: (T) -> Unit) {
    observe(owner, Observer { onNext(it) })
}

/** The same with an observer object, which gets each value as it is. */
fun <T> LiveData<T>.observeWith(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, observer)
}
