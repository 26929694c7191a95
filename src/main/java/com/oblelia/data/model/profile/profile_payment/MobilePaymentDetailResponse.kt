/*
 * Gson model for a reply that holds a phone value, a list of MobileItem operators, and the success
 * flag, code and message.
 */
package com.oblelia.data.model.profile.profile_payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MobilePaymentDetailResponse(
        @SerializedName("phone") val number: String?,
        @SerializedName("operatorList") val operatorList: List<MobileItem>,
        @SerializedName("success") val status: Boolean,
        @SerializedName("code") val code: Int,
        @SerializedName("message") val message: String?) : Serializable
