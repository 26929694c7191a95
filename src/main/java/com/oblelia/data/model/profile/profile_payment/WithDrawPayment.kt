/*
 * Gson data class of three string fields; equality and copy come from the data class and cover all
 * three.
 */
package com.oblelia.data.model.profile.profile_payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WithDrawPayment(
        @SerializedName("pba_id") val pbaId: String,
        @SerializedName("amount") val amount: String,
        @SerializedName("amountRp") val amountRp: String
) : Serializable
