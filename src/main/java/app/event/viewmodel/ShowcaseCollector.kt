/*
 * Feeds each value of the "showcase" banner flow to CollectorLambda key 0 until the flow ends.
 */
package app.event.viewmodel

import app.remote.BannerRepository

class ShowcaseCollector(private val viewModel: EventViewModel) {
    suspend fun collectShowcase() {
        BannerRepository.createBannerFlow(viewModel.repository, "showcase")
            .collect(CollectorLambda(viewModel, 0))
    }
}
