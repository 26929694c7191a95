/*
 * Fetches the list for the given number and posts it paired with that number, with an empty list
 * in place of missing data, so observers still get an update.
 */
package app.inbox

import kotlinx.coroutines.CoroutineScope

class LoadListTask(private val viewModel: InboxViewModel, private val page: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val items = viewModel.contentRepository.fetchAccountStatus(page).result().data as List<*>?
        viewModel.listLiveData.postValue(
                if (items != null) {
                    Pair(items, page)
                } else {
                    Pair(emptyList<Any>(), page)
                })
    }

}
