package app.livedata

import androidx.lifecycle.LiveData

/** A LiveData holding [value] (Formatter.liveDataOf as a top-level function). */
fun <T> liveDataOf(value: T?): LiveData<T?> = Formatter.liveDataOf(value)
