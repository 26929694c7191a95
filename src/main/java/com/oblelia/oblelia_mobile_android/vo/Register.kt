/*
 * Carries the registration fields in one Gson-serializable object; firstName and lastName go out
 * under the keys firstname and lastname, and every other property keeps its own name as its key.
 */
package com.oblelia.oblelia_mobile_android.vo

import com.google.gson.annotations.SerializedName

data class Register(
    val refPlayerId: String,
    val contractVersion: Int?,
    val privacyContractVersion: Int?,
    @field:SerializedName("firstname") val firstName: String,
    @field:SerializedName("lastname") val lastName: String,
    val birthDate: String,
    val ssn: String,
    val mobile: String,
    val email: String,
    val password: String,
    val pbz: String,
    val sUrl: String,
    val clientId: String,
    val clientToken: String,
    val deviceToken: String,
    val wantCampaign: Boolean,
    val nationality: String?,
    val professionId: Int?
)
