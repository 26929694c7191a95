package com.oblelia.data.model.social.filter_list

/**
 * This has EvleTiaListDataTab's fields with response sub-filter types and no Parcelable.
 */
data class EvleTiaListDataTabResponse(

    val isDefault: Boolean,
    var name: String,
    val queryString: String,
    val endpoint: String,
    val subFilters: MutableList<EvleTiaListTabSubFilterResponse>?,
    val url: String
)
