package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** LiveData helpers of the view models' request switches. */
object Formatter {
    /** A LiveData that holds [value] and never changes: the answer of a switch that starts no request. */
    @JvmStatic
    fun <T> empty(value: T?): LiveData<T> = MutableLiveData(value)
}
