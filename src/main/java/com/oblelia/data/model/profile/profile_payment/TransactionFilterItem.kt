package com.oblelia.data.model.profile.profile_payment

import com.google.gson.annotations.SerializedName

/**
 * One choice of the transaction filters: key is the text shown, value is what the filter sends.
 */
data class TransactionFilterItem(
        @SerializedName("key") val key: String,
        @SerializedName("value") val value: String)
