/*
 * Pair of outcome and income totals, built by TransactionListResponse.countModal from its own
 * totals.
 */
package com.oblelia.data.model.profile.profile_payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransactionListSummary(
        @SerializedName("toplamGider") val totalOutcome: Float,
        @SerializedName("toplamKazanc") val totalIncome: Float
) : Serializable
