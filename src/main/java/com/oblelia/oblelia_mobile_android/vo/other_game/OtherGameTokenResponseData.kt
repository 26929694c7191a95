/*
 * Closed set of provider-specific token payloads, so a when over them can be exhaustive; every
 * field is nullable.
 */
package com.oblelia.oblelia_mobile_android.vo.other_game

sealed class OtherGameTokenResponseData {
    /**
     * Same fields as BetSolutionToken; only the subtype tells them apart.
     */
    data class MobileProcessToken(
        val token: String?,
        val merchantId: Int?,
        val lang: String?,
        val gameId: Int?,
        val productId: Int?,
        val platform: String?,
        val authUrl: String?,
        val gameName: String?,
        val isFavorite: Boolean?
    ) : OtherGameTokenResponseData()

    /**
     * Carries a url and a string customerId instead of merchant, game and product ids.
     */
    data class ErtGamingToken(
        val token: String?,
        val url: String?,
        val customerId: String?,
        val gameName: String?,
        val isFavorite: Boolean?
    ) : OtherGameTokenResponseData()

    data class BetSolutionToken(
        val token: String?,
        val merchantId: Int?,
        val lang: String?,
        val gameId: Int?,
        val productId: Int?,
        val platform: String?,
        val authUrl: String?,
        val gameName: String?,
        val isFavorite: Boolean?
    ) : OtherGameTokenResponseData()
}
