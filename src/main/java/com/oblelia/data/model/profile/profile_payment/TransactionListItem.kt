/*
 * Gson model for one transaction row: date is a Long and amount a Float, while type, couponCode
 * and both wallet fields may be absent, so they are nullable.
 */
package com.oblelia.data.model.profile.profile_payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransactionListItem(
        @SerializedName("date") val date: Long,
        @SerializedName("amount") val amount: Float,
        @SerializedName("progress") val status: String,
        @SerializedName("etiket") val description: String,
        @SerializedName("type") val type: TransactionListItemType?,
        @SerializedName("couponCode") val couponCode: String?,
        @SerializedName("fromWallet") val senderAccount: String?,
        @SerializedName("toWallet") val receiverAccount: String?
) : Serializable
