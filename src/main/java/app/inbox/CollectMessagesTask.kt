/*
 * Collects the repository's flow, handing each emitted value to a ReplaceItemsContinuation bound
 * to the view model.
 */
package app.inbox

import app.flow.ReplaceItemsContinuation
import kotlinx.coroutines.CoroutineScope

class CollectMessagesTask(private val viewModel: InboxViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.contentRepository.createFlow().collect(
                ReplaceItemsContinuation(viewModel, 9))
    }
}
