/*
 * Collects the repository's "registration" banner flow into a BulletinFlowCollector of kind 11 for
 * the view model.
 */
package app.profile.payment

import app.remote.BannerRepository
import app.social.BulletinFlowCollector

suspend fun collectRegistration(viewModel: BannerViewModel) {
    BannerRepository.createBannerFlow(viewModel.bannerRepository, "registration")
        .collect(BulletinFlowCollector(viewModel, 11))
}
