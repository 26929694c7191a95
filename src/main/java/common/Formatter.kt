package common

import androidx.lifecycle.LiveData

/** A LiveData already holding a value (switchMaps answer a cleared trigger with one holding null). */
object Formatter {
    @JvmStatic
    fun <T> toLiveData(value: T?): LiveData<T?> = app.livedata.Formatter.toLiveData(value)

    @JvmStatic
    fun <T> liveDataOf(value: T?): LiveData<T?> = app.livedata.Formatter.liveDataOf(value)

    @JvmStatic
    fun <T> create(value: T?): LiveData<T?> = app.livedata.Formatter.create(value)

    @JvmStatic
    fun <T> sourceOf(value: T?): LiveData<T?> = app.livedata.Formatter.create(value)
}
