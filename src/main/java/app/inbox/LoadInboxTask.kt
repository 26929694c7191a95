package app.inbox

import kotlinx.coroutines.CoroutineScope

class LoadInboxTask(private val viewModel: InboxViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first inbox type has its own request; all others are loaded by message type
        when (viewModel.inboxType.ordinal) {
            0 -> {
                viewModel.contentRepository.fetchAccounts()
            }
            else -> {
                val transactionType = viewModel.inboxType.messageType
                viewModel.contentRepository.fetchTransactions(
                        transactionType)
            }
        }
        viewModel.loadedLiveData.postValue(
                true)
    }
}
