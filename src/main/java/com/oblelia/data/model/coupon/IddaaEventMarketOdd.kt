package com.oblelia.data.model.coupon

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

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
  @SerializedName("i")
  val id: Int,
  @PropertyName("n")
  @get:PropertyName("n")
  @SerializedName("n")
  val name: String,
  @PropertyName("o")
  @get:PropertyName("o")
  @SerializedName("o")
  val outcome: Float,
  @PropertyName("on")
  @get:PropertyName("on")
  @SerializedName("on")
  val outcomeNo: Int,
  @PropertyName("po")
  @get:PropertyName("po")
  @SerializedName("po")
  val prevOdds: Float,
  @PropertyName("r")
  @get:PropertyName("r")
  @SerializedName("r")
  val ratioStatus: Int,
  @PropertyName("s")
  @get:PropertyName("s")
  @SerializedName("s")
  val state: String,
)
