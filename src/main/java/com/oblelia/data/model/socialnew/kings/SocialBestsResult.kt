/*
 * Holds one ranked entry parsed by Gson and turns its raw fields into display text. Count, place
 * and follower or play figures are formatted on demand. Category 12 switches both follower methods
 * from the player's follower count to the entry's quantity field.
 */
package com.oblelia.data.model.socialnew.kings

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.oblelia.data.R
import com.oblelia.data.util.Util

data class SocialBestsResult(
    @SerializedName("place")
    val place: Int,
    @SerializedName("change")
    val change: Int?,
    @SerializedName("description")
    val description: String,
    @SerializedName("itemId")
    val itemId: String,
    @SerializedName("player")
    val player: ProfileData,
    @SerializedName("quantity")
    val quantity: String?,
    @SerializedName("count")
    val count: String?,
    @SerializedName("titleDescription")
    val titleDescription: String?,
) {
    companion object {
        const val MOST_PLAYED_CATEGORY_ID = 12
    }

    // Whole numbers are formatted; decimals with a comma are returned with a comma separator
    fun getConvertedCount(): String {
        count?.let {
            if (count.toIntOrNull() != null) {
                val converted = count.toFloatOrNull()
                return Util.currencyFormatWithoutFractions(converted ?: 0.0f)
            } else {
                // A value with both separators, e.g. "1.234,5", is returned untouched.
                if (count.contains(".") && count.contains(",")) {
                    return count
                }
                val converted = count.toFloatOrNull()
                if (count.contains(",")) {
                    // "2,5" parses as 2.5 and comes back as "2,5"; if this parse fails, converted
                    // is also null, so the result is "0".
                    val converteda = count.replace(",", ".").toFloatOrNull()
                    converteda?.let { return it.toString().replace(".", ",") }
                }
                // "2.5" arrives here as 2.5 and is formatted without fractions; null or unparsable
                // counts end at "0".
                if (converted != null) {
                    return Util.currencyFormatWithoutFractions(converted)
                }
            }
        }
        return "0"
    }

    /**
     * For category 12, returns null when quantity is missing or not an integer.
     */
    fun getFollowerCount(integer: Int?) : Int? {
        return if (integer != MOST_PLAYED_CATEGORY_ID)
            player.followerCount
        else quantity?.toIntOrNull()
    }

    fun getFollowerTextKingsClub(context: Context, integer: Int?) : String {
        if (integer != MOST_PLAYED_CATEGORY_ID) {
            val followerCount = player.followerCount
            return when {
                followerCount == 0 -> context.getString(R.string.no_follower)
                // Only counts strictly above 10000 show whole thousands by integer division, e.g.
                // 15432 gives 15; exactly 10000 uses the full formatted count.
                followerCount > 10000 -> context.getString(
                    R.string.follower_count_in_thousands,
                    followerCount / 1000
                )
                else -> context.getString(
                    R.string.follower_count,
                    Util.currencyFormatWithoutFractions(followerCount),
                )
            }
        } else {
            val play = quantity?.toIntOrNull()
            return when {
                // A zero or non-numeric quantity yields an empty string; otherwise the raw
                // quantity text fills the string.
                play == null || play == 0 -> {
                    ""
                }

                else -> {
                    context.getString(
                        R.string.people_count,
                        quantity.toString()
                    )
                }
            }
        }
    }

    fun getPlace() : String {
        return this.place.toString()
    }
}
