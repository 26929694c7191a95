/*
 * Gson model of bank account fields; Gson matches keys case-sensitively, so the capitalised "Sube"
 * key must arrive exactly as written.
 */
package com.oblelia.data.model.profile.profile_payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MoneyInvestDetail(
        @SerializedName("bankaAdi") val bankName: String,
        @SerializedName("iban") val iban: String,
        @SerializedName("hesapAd") val bankDetail: String,
        @SerializedName("Sube") val branchDetail: String,
        @SerializedName("hesapNo") val accountNo: String) : Serializable
