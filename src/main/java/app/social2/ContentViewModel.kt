/*
 * Holds the content repository and a dispatcher, exposed again as dispatcher, plus contentResult,
 * which accepts any type of loaded content.
 */
package app.social2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.FinanceRepository
import kotlinx.coroutines.CoroutineDispatcher

class ContentViewModel constructor(
    val contentRepository: FinanceRepository,
    val defaultDispatcher: CoroutineDispatcher

) : ViewModel() {

    val contentResult = MutableLiveData<Any>()

    val dispatcher: CoroutineDispatcher get() = defaultDispatcher

}
