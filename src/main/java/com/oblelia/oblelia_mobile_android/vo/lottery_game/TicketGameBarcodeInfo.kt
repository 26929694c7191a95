/*
 * One ticket barcode with its state and prize title, each field nullable.
 */
package com.oblelia.oblelia_mobile_android.vo.lottery_game

data class TicketGameBarcodeInfo(
    val state: String?,
    val barcode: String?,
    val prizeTitle: String?
)
