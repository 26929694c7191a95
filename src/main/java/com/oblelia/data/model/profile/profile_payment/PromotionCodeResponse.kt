/*
 * Gson model wrapping one promotion amount, which arrives as a string.
 */
package com.oblelia.data.model.profile.profile_payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PromotionCodeResponse(
        @SerializedName("promosyonMiktari") val promotionAmount: String
) : Serializable
