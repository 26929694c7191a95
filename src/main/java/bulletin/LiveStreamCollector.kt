/*
 * Collects the banner repository's "live_stream" flow into a BulletinFlowCollector that is built
 * from the view model and 10.
 */
package bulletin

import app.social.BulletinFlowCollector
import kotlinx.coroutines.CoroutineScope

class LiveStreamCollector(
    val viewModel: BulletinViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.bannerRepository.flow("live_stream").collect(BulletinFlowCollector(viewModel, 10))
    }
}
