/*
 * Nullable scratch-card ticket data: state, barcode, prize numbers, win and system flags, and
 * prize details.
 */
package com.oblelia.oblelia_mobile_android.vo.scratch_card

data class Ticket(
    val state: String?,
    val barcode: String?,
    val numbers: List<PrizeNumber>?,
    val isWinning: Boolean?,
    val isSystem: Boolean?,
    val prizeTitle: String?,
    val prizeId: Int?
)
