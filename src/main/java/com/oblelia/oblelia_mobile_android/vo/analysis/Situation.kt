/*
 * Groups nullable name lists for yellow cards, red cards and injuries.
 */
package com.oblelia.oblelia_mobile_android.vo.analysis

data class Situation (val yellowCard: List<String>?, val redCard: List<String>?,
                      val injured: List<String>? ) {

    /**
     * No-arg form gives empty lists instead of nulls.
     */
    constructor(): this(emptyList(), emptyList(), emptyList())

}
