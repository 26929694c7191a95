/*
 * Filter holding an action type and a "date" value, both serialized as strings.
 */
package com.oblelia.data.model.profile.profile_payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TransactionListFilterModel(
        @SerializedName("type") val actionType: String,
        @SerializedName("date") val limit: String
) : Serializable
