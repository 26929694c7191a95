/*
 * One column cell of a coupon, defaulting to status None and sign code "-".
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

data class SolraVexColumn(
        val status: SolraVexColumnState = SolraVexColumnState.None,
        val signCode: String = "-")
