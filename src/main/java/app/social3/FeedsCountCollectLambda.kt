/*
 * Requests the new-feeds count after the view model's stored count and hands the results to a
 * collector, returning at once if no count is stored.
 */
package app.social3

suspend fun collectNewFeedsCount(viewModel: SocialFeedsViewModel) {
    val latestFeedsCount = viewModel.newFeedsCount ?: return
    viewModel.repository.getSocialNewFeedsCountByLast(latestFeedsCount).collect(SocialCouponsCollector(
        viewModel
    ))
}
