/*
 * Pairs a provider string with an optional token payload; both fields are nullable.
 */
package com.oblelia.oblelia_mobile_android.vo.other_game

data class OtherGameTokenResponse(val provider: String?, val data: OtherGameTokenResponseData?)
