/*
 * Holds one betting coupon as a serializable data class that Gson and Firestore read and write
 * under short keys. The no-argument constructor gives the object mapper default values to start
 * from. Helper methods turn cost, prize and name into display text, and they pick out the events
 * that can still be played. Each helper reads the stored fields afresh on every call and caches
 * nothing.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

import com.google.firebase.firestore.PropertyName
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each key is named three times: for Gson's SerializedName, for the Firestore field and for the Kotlin getter
 * Firestore reads when writing. The short keys must match stored documents, so renaming one stops
 * that value from loading. Nested types must also be Serializable, or Java serialization of a
 * coupon fails.
 */
data class Coupon(

    @SerializedName("i")
    @PropertyName("i")
    @get:PropertyName("i")
    val id: Int,

    @SerializedName("n")
    @PropertyName("n")
    @get:PropertyName("n")
    val name: String?,

    @SerializedName("c")
    @PropertyName("c")
    @get:PropertyName("c")
    val code: String,

    @SerializedName("mcd")
    @PropertyName("mcd")
    @get:PropertyName("mcd")
    val multipleCodes: List<String>?,

    @SerializedName("tid")
    @PropertyName("tid")
    @get:PropertyName("tid")
    val typeId: Int,

    @SerializedName("s")
    @PropertyName("s")
    @get:PropertyName("s")
    val state: CouponState,

    @SerializedName("date")
    @PropertyName("date")
    @get:PropertyName("date")
    val date: String,

    @SerializedName("fed")
    @PropertyName("fed")
    @get:PropertyName("fed")
    val firstEventDate: Long,

    @SerializedName("led")
    @PropertyName("led")
    @get:PropertyName("led")
    val lastEventDate: Long,

    @SerializedName("cst")
    @PropertyName("cst")
    @get:PropertyName("cst")
    val cost: Float,

    @SerializedName("mcst")
    @PropertyName("mcst")
    @get:PropertyName("mcst")
    val multipleCost: Int,

    @SerializedName("pz")
    @PropertyName("pz")
    @get:PropertyName("pz")
    val prize: Float,

    @SerializedName("o")
    @PropertyName("o")
    @get:PropertyName("o")
    val outCome: Float,

    @SerializedName("sys")
    @PropertyName("sys")
    @get:PropertyName("sys")
    val system: List<Int>,

    @SerializedName("cct")
    @PropertyName("cct")
    @get:PropertyName("cct")
    val columnCount: Int,

    @SerializedName("mo")
    @PropertyName("mo")
    @get:PropertyName("mo")
    val maxOutCome: Float,

    @SerializedName("mwa")
    @PropertyName("mwa")
    @get:PropertyName("mwa")
    val maxWinAmount: Float,

    @SerializedName("mc")
    @PropertyName("mc")
    @get:PropertyName("mc")
    val multipleCount: Int,

    @SerializedName("hl")
    @PropertyName("hl")
    @get:PropertyName("hl")
    val hasLiveEvent: Boolean,

    @SerializedName("ht")
    @PropertyName("ht")
    @get:PropertyName("ht")
    val hasLongTerms: Boolean,

    @SerializedName("scb")
    @PropertyName("scb")
    @get:PropertyName("scb")
    val showCancelButton: Boolean,

    @SerializedName("ssb")
    @PropertyName("ssb")
    @get:PropertyName("ssb")
    val showShareButton: Boolean,

    @SerializedName("sab")
    @PropertyName("sab")
    @get:PropertyName("sab")
    val showAddCouponButton: Boolean,

    @SerializedName("ect")
    @PropertyName("ect")
    @get:PropertyName("ect")
    val eventCount: Int,

    @SerializedName("spn")
    @PropertyName("spn")
    @get:PropertyName("spn")
    val sourcePlayerName: String?,

    @SerializedName("ddt")
    @PropertyName("ddt")
    @get:PropertyName("ddt")
    val drawDate: String? = null,

    @SerializedName("mp")
    @PropertyName("mp")
    @get:PropertyName("mp")
    val multiplier: Int?,

    @SerializedName("cs")
    @PropertyName("cs")
    @get:PropertyName("cs")
    val combinations: List<IddaaCouponCombination>?,

    @SerializedName("ed")
    @PropertyName("ed")
    @get:PropertyName("ed")
    val eventData: IddaaEventData?,

    @SerializedName("spa")
    @PropertyName("spa")
    @get:PropertyName("spa")
    val sourcePlayerAvatar: String?,

    @SerializedName("sid")
    @PropertyName("sid")
    @get:PropertyName("sid")
    val sourcePlayerId: String?,

    @SerializedName("spnum")
    @PropertyName("spnum")
    @get:PropertyName("spnum")
    val sourcePlayerNumber: String?,

    @SerializedName("ci")
    @PropertyName("ci")
    @get:PropertyName("ci")
    var couponInformation: List<CouponInformation>

) : Serializable {
    /** getCouponName() as the property the coupon card reads. */
    val couponName: String @JvmName("couponNameText") get() = getCouponName()


    // Firestore's object mapping needs a constructor with no arguments. Any field it leaves unset
    // keeps the value given here: -1 for numbers, false for flags, empty lists or strings, and
    // null for the optional fields. The state defaults to played and the date to "0". The
    // arguments follow the primary constructor's order, so adding, removing or reordering a
    // property means editing this list in step.
    constructor() : this(
        -1,
        "",
        "",
        listOf(),
        -1,
        CouponState.played,
        "0",
        -1,
        -1,
        -1.0f,
        -1,
        -1.0f,
        -1.0f,
        listOf(),
        -1,
        -1.0f,
        -1.0f,
        -1,
        false,
        false,
        false,
        false,
        false,
        -1,
        "",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        listOf()
    )

    // Formats cost through AppUtils.formatTwoDecimals and appends the currency sign. A coupon
    // built by the default constructor still has a cost of -1, so that -1 is what gets formatted.
    fun getCostRevised(): String =
        "${AppUtils.formatTwoDecimals(this.cost)}\u20ba"

    // Wraps a non-null name in parentheses. A name of "Gold" gives "(Gold)", while a null name
    // gives "". An empty name is not null, so the default constructor's "" produces "()".
    fun getCouponName(): String = name?.run { "($name)" } ?: ""

    // Uses the same formatting as getCostRevised, but on prize, whose default is also -1.
    fun getPrizeRevised(): String =
        "${AppUtils.formatTwoDecimals(this.prize)}\u20ba"

    /** The formatted cost and prize under the property names the lottery rows read. */
    @get:JvmName("costRevisedText") val costRevised: String get() = getCostRevised()
    // Without these JvmName overrides, the property getters would compile to getCostRevised() and
    // getPrizeRevised(), which clash with the functions above on the JVM. The couponName getter is
    // renamed for the same reason.
    @get:JvmName("prizeRevisedText") val prizeRevised: String get() = getPrizeRevised()

    // Returns an empty list when eventData or its events are null. Otherwise it keeps only the
    // events whose isPlayable check passes when given this coupon. The filtering runs on every
    // call, so the caller gets a new list each time.
    fun playableEvents(): List<IddaaCouponEvent> {
        return this.eventData?.events?.filter { it.isPlayable(this) } ?: emptyList()
    }

}
