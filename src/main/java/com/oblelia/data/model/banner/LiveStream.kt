/*
 * Serializable stream reference whose service name and event code may both be null.
 */
package com.oblelia.data.model.banner

import java.io.Serializable

data class LiveStream(
    val serviceName: String?,
    val eventCode: String?
) : Serializable
