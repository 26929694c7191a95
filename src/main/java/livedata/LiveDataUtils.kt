package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object LiveDataUtils {
    /** A LiveData that holds [value] from the start. */
    fun <T> of(value: T?): LiveData<T?> = MutableLiveData(value)
}
