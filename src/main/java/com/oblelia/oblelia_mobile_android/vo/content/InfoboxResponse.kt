/*
 * Holds one infobox entry, whose id and url may be null.
 */
package com.oblelia.oblelia_mobile_android.vo.content

data class InfoboxResponse(
        val id: Int?,
        val title: String,
        val description: String,
        val url: String?,
        val status: Boolean
)
