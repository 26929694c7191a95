/*
 * Identifies a chosen odd by event, market and outcome number; data class equality compares all
 * three.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal

data class SelectedOdd(val eventId: Int, val marketId: Long, val outcomeNo: Int)
