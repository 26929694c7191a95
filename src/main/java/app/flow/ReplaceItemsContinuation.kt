package app.flow

import app.inbox.InboxViewModel
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.flow.FlowCollector

/** Hands each result of a list request to the view model that asked for it ([kind] 9: the inbox's campaigns). */
class ReplaceItemsContinuation(private val viewModel: Any, private val kind: Int) : FlowCollector<Resource<Any?>> {
    override suspend fun emit(value: Resource<Any?>) {
        when (kind) {
            9 -> (viewModel as InboxViewModel).campaignsLiveData.postValue(value as Resource<List<Campaign>>)
        }
    }
}
