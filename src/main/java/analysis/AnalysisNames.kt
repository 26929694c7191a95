package analysis

/** The analysis content list as the bulletin's odd-click handler names it (kind 2). */
typealias AnalysisEventAdapter = app.analysis.AnalysisContentAdapter

/** A content row of that list. */
typealias AnalysisEventViewHolder = app.analysis.AnalysisItemHolder
