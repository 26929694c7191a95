/*
 * Holds one selection's event, market, outcome and odd; only eventOdd is reassignable.
 */
package com.oblelia.oblelia_mobile_android.vo.jalvedor

data class JalveDorEventServerRequest(val eventId: Int, val marketId: Long, val outcomeNo: Int, val bank: Boolean, var eventOdd: Float)
