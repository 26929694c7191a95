package app.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Small helpers of the wallet's request mappers. */
object Formatter {
    /** A switchMap's answer to an empty request: it holds [value], and emits nothing when that is null. */
    @JvmStatic
    fun liveDataOf(value: Any?): LiveData<Any?> = if (value == null) MutableLiveData() else MutableLiveData(value)
}
