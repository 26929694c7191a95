/*
 * Suspending extension that passes the league id and then the slug, in that order, to the banner
 * request.
 */
package app.remote

suspend fun BannerRepository.fetchPair(leagueId: String, leagueSlug: String) =
    bannerApi.getBanners(
        leagueId,
        leagueSlug
    )
