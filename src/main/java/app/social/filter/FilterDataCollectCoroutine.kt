/*
 * Collects the repository's filter-list flow into a BulletinFlowCollector tagged 26, suspending
 * until the flow completes.
 */
package app.social.filter

import app.social.BulletinFlowCollector

class FilterDataCollectCoroutine(
    private val viewModel: FilterListViewModel
) {

    suspend fun execute() {

        viewModel.socialRepository
            .getEvleTiaListFlow()
            .collect(
                BulletinFlowCollector(viewModel, 26)
            )
    }
}
