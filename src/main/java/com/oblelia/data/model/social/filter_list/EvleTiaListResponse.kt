/*
 * Raw list payload. subFilters and tabs may be null, and the mapper keeps them null.
 */
package com.oblelia.data.model.social.filter_list

data class EvleTiaListResponse(
    val listName: String,
    val queryString: String,
    val endpoint: String,
    val subFilters: List<EvleTiaListTabSubFilterResponse>?,
    val tabs: List<EvleTiaListDataTabResponse>?,
    val url: String,
)
