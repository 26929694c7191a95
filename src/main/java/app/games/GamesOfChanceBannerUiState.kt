package app.games

/**
 * The count is stored as given and is not derived from bannerList.
 */
data class GamesOfChanceBannerUiState(
    val bannerList: List<BannerEntity>,
    val bannerListCount: Int
)
