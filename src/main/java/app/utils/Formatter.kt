package app.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Small helpers of the wallet's request mappers. */
object Formatter {
    /** A LiveData that holds [value] (a switchMap's answer to an empty request). */
    @JvmStatic
    fun liveDataOf(value: Any?): LiveData<Any?> = MutableLiveData(value)
}
