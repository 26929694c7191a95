/*
 * Gson model with two lists of TransactionFilterItem options; unlike its sibling models, it is not
 * Serializable.
 */
package com.oblelia.data.model.profile.profile_payment

import com.google.gson.annotations.SerializedName

class TransactionFilterResponse(
        @SerializedName("actionList") val actionList: List<TransactionFilterItem>,
        @SerializedName("sureList") val dateList: List<TransactionFilterItem>)
