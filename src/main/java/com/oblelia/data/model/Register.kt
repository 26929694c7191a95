/*
 * Registration payload holding identity, contact, credential, device and consent fields for a new
 * account.
 */
package com.oblelia.data.model

import com.google.gson.annotations.SerializedName

data class Register(
    val refPlayerId: String,
    val contractVersion: Int?,
    val privacyContractVersion: Int?,
    @SerializedName("firstname")
    val firstName: String,
    @SerializedName("lastname")
    val lastName: String,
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
)
