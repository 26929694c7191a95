/*
 * Describes one bulletin league that is read from Firestore documents and Gson JSON, which both
 * use the same short keys such as "n" and "cn". The trailing fields have defaults and no key
 * annotations, so they are serialized under their own property names.
 */
package com.oblelia.data.model.bulletin

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore ignores document fields that have no matching property here. dateData and subLeagueIds
 * lack PropertyName, so Firestore maps them under those full names while Gson reads "dd" and
 * "sli".
 */
@IgnoreExtraProperties
data class BulletinLeague(
    @get:PropertyName("n")
    @field:PropertyName("n")
    @SerializedName("n") var name: String,
    @get:PropertyName("cn")
    @field:PropertyName("cn")
    @SerializedName("cn") var countryName: String, // ÜLKE
    @get:PropertyName("ccd")
    @field:PropertyName("ccd")
    @SerializedName("ccd") var countryCode: String, // ÜLKE KODU
    @get:PropertyName("i")
    @field:PropertyName("i")
    @SerializedName("i") var id: Int, // LİGİN ID'Sİ
    @get:PropertyName("gi")
    @field:PropertyName("gi")
    @SerializedName("gi") var groupId: Int,
    @get:PropertyName("pr")
    @field:PropertyName("pr")
    @SerializedName("pr") var priority: Int, // Öncelik değeri
    @get:PropertyName("c")
    @field:PropertyName("c")
    @SerializedName("c") var code: String,
    @get:PropertyName("ct")
    @field:PropertyName("ct")
    @SerializedName("ct") var count: Int,
    @get:PropertyName("pl")
    @field:PropertyName("pl")
    @SerializedName("pl") var isPopular: Int, // POPÜLER
    @SerializedName("dd") var dateData: Map<String, BulletinDateData>,
    @SerializedName("sli") var subLeagueIds: List<String>?,
    @get:PropertyName("isl")
    @field:PropertyName("isl")
    @SerializedName("isl") var isSubLeague: Boolean,
    var check: Boolean = false,
    var isFavourite: Boolean = false, // Liğin favori olup olmama durumu
    var headerType: Int = -1,
    var isExpanded: Boolean = false
) {
    /** The selection flag in the setter form the league filter clicks call. */
    @JvmName("setCheckValue")
    fun setCheck(value: Boolean) { check = value }

    /**
     * No-argument constructor that Firestore object mapping needs. Strings start empty, numbers
     * start at -1, dateData is empty, subLeagueIds is null and isSubLeague is false, so any key
     * missing from the source keeps these values.
     */
    constructor() : this("", "", "", -1, -1, -1, "", -1, -1, emptyMap(), null, false)
}
