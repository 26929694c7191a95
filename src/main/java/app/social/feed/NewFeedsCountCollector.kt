/*
 * Collects the repository's new-feeds-count flow for the view model's last count, and does nothing
 * when no count is stored.
 */
package app.social.feed

suspend fun collectNewFeedsCount(viewModel: SocialCouponViewModel) {
    val lastFeedsCount = viewModel.newFeedsCount ?: return
    viewModel.socialCouponRepository.getSocialNewFeedsCountByLast(lastFeedsCount).collect(FetchEventsContinuation(viewModel))
}
