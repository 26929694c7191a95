/*
 * Holds three mutable coupon flags that callers may change in place.
 */
package com.oblelia.data.model.jalvedor

data class JalvedorSettings(
    var fastCoupon: Boolean,
    var acceptHigher: Boolean,
    var acceptAll: Boolean
)
