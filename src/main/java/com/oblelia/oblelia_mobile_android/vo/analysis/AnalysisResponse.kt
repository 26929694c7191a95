/*
 * Pairs analysis title and meta texts with an event list editable in place.
 */
package com.oblelia.oblelia_mobile_android.vo.analysis

data class AnalysisResponse(val id: Int, val title: String, val description: String, val metaTitle: String,
                            val metaDescription: String, val list: MutableList<AnalysisEvent>)
