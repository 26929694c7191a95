/*
 * Serializable response carrying a single field, the promotion amount kept as a string.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.profile_payment

import java.io.Serializable

class PromotionCodeResponse(
    val promotionAmount: String
) : Serializable
