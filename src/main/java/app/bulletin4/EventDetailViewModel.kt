/*
 * Loads the daily specials: each value set on loading makes resultLiveData drop its previous
 * source and observe a new one from dailySpecials run with defaultDispatcher; the value itself is
 * never read.
 */
package app.bulletin4

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.remote.ServiceBundle
import kotlinx.coroutines.CoroutineDispatcher

class EventDetailViewModel(

    eventDetailRepository: ServiceBundle,
    val defaultDispatcher: CoroutineDispatcher) : ViewModel() {

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val eventDetailTrigger: MediatorLiveData<Any> = MediatorLiveData()

    val resultLiveData = loading.switchMap {
        eventDetailRepository.dailySpecials(defaultDispatcher)
    }

}
