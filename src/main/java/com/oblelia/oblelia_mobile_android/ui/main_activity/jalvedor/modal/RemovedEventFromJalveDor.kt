/*
 * Names a removed outcome by event, market and outcome number, plus the view that removed it.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal

data class RemovedEventFromJalveDor(val eventId: Int, val marketId: Long, val outcomeNo: Int,  val onRemovedByView : RemovedByView)
