/*
 * Fetches a message's content by id and posts it to the view model's content LiveData, which the
 * detail screen reads as messageContentResult; when the response has no data nothing is posted.
 */
package app.inbox

import com.oblelia.oblelia_mobile_android.vo.inbox.InboxMessageContentResponse
import kotlinx.coroutines.CoroutineScope

class LoadMessageContentTask(private val viewModel: InboxViewModel, private val messageId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val content = viewModel.contentRepository.fetchAccountDetail(messageId)
            .result().data as InboxMessageContentResponse?
        if (content != null) {
            viewModel.messageContentLiveData.postValue(content)
        }
    }
}
