/*
 * Holds a purchase's fields, every one a non-null String, amounts and counts such as value, times
 * and column_num included, so callers convert numbers to text first; Serializable like
 * EcommerceParam.
 */
package com.oblelia.data.model

import java.io.Serializable

public data class EcommercePurchaseParam(
        val transactionId: String,
        val affiliation: String,
        val value: String,
        val currency: String,
        val bet_type: String,
        val max_income: String,
        val system_played: String,
        val match_num_selected: String,
        val column_num: String,
        val times: String,
        val toplamOran: String,
        val multiple_coupon_num: String,
        val coupon_type: String
):Serializable
