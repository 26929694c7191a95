/*
 * Holds one coupon purchase as an immutable record that Java serialization can write; value is the
 * only numeric field, and every other field is text.
 */
package com.oblelia.oblelia_mobile_android.vo

import java.io.Serializable

/**
 * The data class derives equality, hashing and copy from all twelve fields.
 */
data class EcommercePurchaseParam (
    val transactionId : String,
    val value : Double,
    val currency : String,
    val bet_type : String,
    val max_income : String,
    val system_played : String ,
    val match_num_selected : String,
    val column_num : String,
    val times : String,
    val toplamOran : String,
    val multiple_coupon_num : String,
    val coupon_type : String
) : Serializable
