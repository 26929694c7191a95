/*
 * Bundles a market's ids and live flag with its odds; CouponOdd is also Serializable.
 */
package com.oblelia.data.model.event_detail

import java.io.Serializable

data class CouponMarket(
  val marketId: Long,
  val marketType: Int,
  val marketSubType: Int,
  val name: String,
  val mbc: Int,
  val isLive: Boolean,
  val odds: List<CouponOdd>,
) : Serializable
