/*
 * Describes one game entry with its link, image, ordering, flags and coupon type; every field is
 * nullable, so absent values stay null.
 */
package com.oblelia.oblelia_mobile_android.vo.other_game

data class OtherGameContent(

    val redirectUrl : String?,
    val image : String?,
    val order: Int?,
    val isPopular: Boolean?,
    val isNew: Boolean?,
    val slug: String?,
    val name: String?,
    val isFavorite: Boolean?,
    val couponTypeId : Int?
) {
    /**
     * Builds the same text as the generated data-class toString, listing fields in constructor
     * order.
     */
    override fun toString(): String {
        return "OtherGameContent(redirectUrl=$redirectUrl, image=$image, order=$order, isPopular=$isPopular, isNew=$isNew, slug=$slug, name=$name, isFavorite=$isFavorite, couponTypeId=$couponTypeId)"
    }
}
