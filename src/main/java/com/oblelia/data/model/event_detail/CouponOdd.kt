/*
 * Holds one odd value with a selection flag that can be changed in place.
 */
package com.oblelia.data.model.event_detail

import java.io.Serializable

data class CouponOdd(
  val id: Long,
  val name: String?,
  val outcome: Float,
  val outcomeNo: Int,
  var isSelected: Boolean = false,
) : Serializable {
  /**
   * Formats to two decimals in the default locale; a comma result such as 1,50 becomes 1.50.
   */
  fun getOutComeRevised(): String = String.format("%.02f", outcome).replace(",", ".", false)
}
