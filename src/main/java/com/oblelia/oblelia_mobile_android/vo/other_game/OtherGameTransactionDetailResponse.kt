/*
 * Wraps one non-null OtherGameTransactionDetailData in its only field, data.
 */
package com.oblelia.oblelia_mobile_android.vo.other_game

data class OtherGameTransactionDetailResponse(val data: OtherGameTransactionDetailData)
