/*
 * Carries a coupon to save: stake, columns, odds-change flags, a system list and its
 * CouponSaveEvent entries; every field is var so it can be filled in after construction.
 */
package com.oblelia.oblelia_mobile_android.vo.jalvedor

data class CouponSaveRequest(
    var couponName          : String,
    var multiplier          : Int,
    var acceptHigher        : Boolean,          // Daha Yüksek Oranları Kabul Et
    var acceptLower         : Boolean,          // Daha Düsük Oranları Kabul Et
    var multiCouponCount    : Int?,
    var sourceCouponId      : Int?,
    var columnCount         : Int,
    var cost                : Double,           // Yatiracaginiz Tutar
    var totalOdd            : String,           // -1
    var expectedWinAmount   : Float,            // -1
    var system              : List<Int>,
    var events              : List<CouponSaveEvent> // Events
){
    /**
     * Presets: empty name and lists, stake 3.0, one column, null source coupon, both accept flags
     * false, and -1 for the rest.
     */
    constructor(): this(
        couponName = "",
        multiplier = -1,
        acceptHigher = false,
        acceptLower = false,
        multiCouponCount = -1,
        sourceCouponId = null,
        columnCount = 1,
        cost = 3.0,
        totalOdd = "-1",
        expectedWinAmount = -1f,
        system = listOf(),
        events = listOf()

)
}
