package com.oblelia.data.model.coupon

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName as c_2

/**
 * This class holds the information about an odd.
 * @param id identifier of the odd.
 * @param name  this value is the name of the odd.
 * @param outcome this value is the odd.
 * @param outcomeNo outcome number of the odd.
 * @param prevOdds previous value of the odds.
 * */
data class IddaaEventMarketOdd(
  @PropertyName("i")
  @get:PropertyName("i")
  @c_2("i")
  val id: Int,
  @PropertyName("n")
  @get:PropertyName("n")
  @c_2("n")
  val name: String,
  @PropertyName("o")
  @get:PropertyName("o")
  @c_2("o")
  val outcome: Float,
  @PropertyName("on")
  @get:PropertyName("on")
  @c_2("on")
  val outcomeNo: Int,
  @PropertyName("po")
  @get:PropertyName("po")
  @c_2("po")
  val prevOdds: Float,
  @PropertyName("r")
  @get:PropertyName("r")
  @c_2("r")
  val ratioStatus: Int,
  @PropertyName("s")
  @get:PropertyName("s")
  @c_2("s")
  val state: String,
)
