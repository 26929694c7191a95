package app.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** LiveData for a request that is not made: it holds its value at once. */
object Formatter {
    @JvmStatic
    fun <T> immediate(value: T?): LiveData<T?> = MutableLiveData(value)
}
