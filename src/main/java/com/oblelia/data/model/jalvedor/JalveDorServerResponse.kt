/*
 * Server reply carrying a possibly null coupon id, a hash and per-event details.
 */
package com.oblelia.data.model.jalvedor

data class JalveDorServerResponse(
  val couponId: Int?,
  val multipleCouponHash: String,
  val events: List<JalveDorServerResponseEvent>,
)
