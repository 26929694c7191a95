package analysis.ui

/** AnalysisAdapter's row kinds: the header row at position 0, an analysis card elsewhere. */
enum class ViewType { Header, Default }
