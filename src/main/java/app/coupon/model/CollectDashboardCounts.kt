/*
 * Collects the system repository's dashboard counts flow into a BulletinFlowCollector built on
 * this view model.
 */
package app.coupon.model

import app.social.BulletinFlowCollector

internal suspend fun collectDashboardCounts(repository: ProfileViewModel) {
    repository.systemRepository.getDashboardCounts().collect(BulletinFlowCollector(repository, 3))
}
