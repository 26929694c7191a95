/*
 * Holds one lottery ticket and its result.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

data class Lottery(
    val ticketNumber: String,
    val serialNumber: String,
    val winningNumbers: String?,
    val winningNumberOfDigit: Int?,
    val prize: Float?,
    val payable: Boolean?,
) {

    /**
     * Checks only for null: a prize of 0f still makes this true.
     */
    val winState
        get() = prize != null

}
