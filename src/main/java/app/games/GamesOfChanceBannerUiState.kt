/*
 * Carries the banners to show and their count, which onBannerResult sets to the list's size.
 */
package app.games

import com.oblelia.oblelia_mobile_android.vo.banner.BannerResponse

data class GamesOfChanceBannerUiState(
    val bannerList: List<BannerResponse>,
    val bannerListCount: Int
)
