package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** A LiveData already holding [value] (switchMaps answer a cleared trigger with one holding null). */
object Formatter {
    @JvmStatic
    fun <T> create(value: T?): LiveData<T?> = MutableLiveData(value)

    @JvmStatic
    fun <T> liveDataOf(value: T?): LiveData<T?> = MutableLiveData(value)

    @JvmStatic
    fun <T> toLiveData(value: T?): LiveData<T?> = MutableLiveData(value)
}
