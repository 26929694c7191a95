/*
 * One sub-filter tab: query string, endpoint, default and selected flags, and optional event data.
 */
package com.oblelia.data.model.social.filter_list

data class EvleTiaListTabSubFilterResponse(
    val name: String,
    val queryString: String,
    val endpoint: String,
    val isDefault: Boolean,
    val isSelected: Boolean,
    val data: EvleTiaListTabSubFilterDataResponse?
)
