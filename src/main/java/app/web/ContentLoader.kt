package app.web

import app.fetch2.ApiCaller
import app.remote.FinanceOperationBlock
import app.remote.WebContentFetchCall
import app.social.BulletinFlowCollector

class ContentLoader(private val viewModel: ContentViewModel, private val contentKey: String) {
    // Fetches the web content for the key and hands every emission to the view model's collector
    suspend fun load() {
        val repository = viewModel.contentRepository
        val apiConfig = repository.apiConfig
        val flow = ApiCaller(
            FinanceOperationBlock(2, null),
            suspend { WebContentFetchCall(repository, contentKey).fetch() },
            apiConfig.errorParser,
            apiConfig.connectionManager,
        ).service
        // collect suspends until the flow completes, so load() returns only after every emission
        // has reached the collector.
        flow.collect(BulletinFlowCollector(viewModel, 10))
    }
}
