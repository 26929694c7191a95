package com.oblelia.oblelia_mobile_android.vo.analytics

/**
 * Analytics item payload. quantity defaults to 1, and price stays a string.
 */
data class EcommerceAnalyticsItem(
    val itemId: String,
    val itemListName: String,
    val itemName: String,
    val itemCategory: String,
    val itemVariant: String,
    val quantity: Int = 1,
    val price: String,
    val dimension16: String,
    val dimension17: String
) {
    /** dimension16 is the event's date; dimension17 its score or its list's name, "-" when none. */
    constructor(
        itemId: String, itemListName: String, itemName: String, itemCategory: String, itemVariant: String,
        price: String, date: String, score: String = "-", listName: String = score
    ) : this(itemId, itemListName, itemName, itemCategory, itemVariant, 1, price, date, listName)

    /** The same item under the names the social screens give its fields: brand is the league, position the list's. */
    constructor(
        id: String, category: String, name: String, brand: String, variant: String, price: String, date: String,
        position: String
    ) : this(id, category, name, brand, variant, 1, price, date, position)
}
