/*
 * Carries an infobox's title, description, optional id and url, and status flag.
 */
package com.oblelia.data.model.content

data class InfoboxResponse(
    val id: Int?,
    val title: String,
    val description: String,
    val url: String?,
    val status: Boolean
)
