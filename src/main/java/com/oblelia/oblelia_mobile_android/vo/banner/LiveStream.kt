/*
 * Pairs a service name with an event code, either possibly null.
 */
package com.oblelia.oblelia_mobile_android.vo.banner

import java.io.Serializable

data class LiveStream(
    val serviceName: String?,
    val eventCode: String?
) : Serializable
