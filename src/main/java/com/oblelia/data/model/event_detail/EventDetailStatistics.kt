package com.oblelia.data.model.event_detail

data class EventDetailStatistics(
  val oddCount: Int,
  val commentCount: Int,
  val couponCount: Int,
  val likeCount: Int,
) {

  /**
   * @return integer list which holds statistics data
   */
  fun getStatistics(): List<Int> {
    // Order is oddCount, couponCount, commentCount, then a fixed -1 in the fourth slot.
    return listOf(
      oddCount,
      couponCount,
      commentCount,
      -1,
    )
  }
}
