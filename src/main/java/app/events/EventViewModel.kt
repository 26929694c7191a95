package app.events

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.EventRepository

class EventViewModel constructor(val eventRepository: EventRepository) : ViewModel() {

    /**
     * Untyped, so observers must cast; written through postValue from coroutines.
     */
    val eventResult = MutableLiveData<Any>()

}
