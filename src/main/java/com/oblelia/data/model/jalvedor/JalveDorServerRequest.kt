/*
 * Groups a coupon's settings, cost, totals and its per-event selections into one request.
 */
package com.oblelia.data.model.jalvedor

data class JalveDorServerRequest(
  val multiplier: Int,
  val acceptHigher: Boolean,
  val acceptLower: Boolean,
  val multiCouponCount: Int,
  val sourceCouponId: Int,
  val columnCount: Int,
  val cost: Int,
  var totalOdd: String,
  val expectedWinAmount: Float,
  val system: List<Int>,
  val events: List<JalveDorEventServerRequest>,
)
