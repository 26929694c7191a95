package app.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.repository.TutturRepository

class SessionViewModel(repository: TutturRepository) : ViewModel() {

    val trigger = MutableLiveData<Unit>()
    /**
     * Each value set on trigger restarts the request through switchMap, and only the latest source
     * is observed.
     */
    val result =
        trigger.switchMap(RequestMapper(repository, 0))

}
