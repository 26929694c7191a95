/*
 * Groups barcode entries bought together under one purchase date; both fields are nullable.
 */
package com.oblelia.oblelia_mobile_android.vo.lottery_game

data class TicketGameInfo(
    val purchaseDate: String?,
    val barcodes: List<TicketGameBarcodeInfo>?
)
