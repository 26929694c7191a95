package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.livedata.observeWith as observeWithOwner

/** Observes [this] for [owner]'s lifecycle, handing each value to [callback]. */
fun <T> LiveData<T>.observeWith(owner: LifecycleOwner, callback: (T) -> Unit) = observeWithOwner(owner, callback)
