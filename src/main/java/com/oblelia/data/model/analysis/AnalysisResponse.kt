/*
 * Wraps a list of analysis events together with a page title, a description and their meta
 * variants.
 */
package com.oblelia.data.model.analysis

data class AnalysisResponse(
    val id: Int,
    val title: String,
    val description: String,
    val metaTitle: String,
    val metaDescription: String,
    val list: List<AnalysisEvent>
)
