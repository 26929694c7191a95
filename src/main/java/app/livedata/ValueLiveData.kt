package app.livedata

import androidx.lifecycle.MutableLiveData

/** A LiveData that the mappers fill with one value (posted, so from any thread). */
class ValueLiveData<T> : MutableLiveData<T>()
