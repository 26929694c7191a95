package com.oblelia.data.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that hands each value it is set to one observer once, so an error or a loading flag
 * is not shown again when a screen is recreated.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value -> dispatchIfPending(this, observer, value) }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    companion object {
        @JvmStatic
        fun <T> dispatchIfPending(event: SingleLiveEvent<*>, observer: Observer<in T>, value: T) {
            if (event.pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }
}
