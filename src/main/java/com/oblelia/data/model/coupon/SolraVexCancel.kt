/*
 * Wraps a single coupon id as a value object.
 */
package com.oblelia.data.model.coupon

data class SolraVexCancel(
  val couponId: Int,
)
