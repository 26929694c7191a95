/*
 * Holds one chosen outcome of an event, as listed in a server request.
 */
package com.oblelia.data.model.jalvedor

data class JalveDorEventServerRequest(
  val eventId: Int,
  val marketId: Long,
  val outcomeNo: Int,
  val bank: Boolean,
  var eventOdd: Float,
)
