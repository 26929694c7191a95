package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** A LiveData that holds [value] and never changes (an absent source of a switchMap). */
fun <T> absentLiveData(value: T?): LiveData<T> = MutableLiveData<T>().apply { this.value = value }
