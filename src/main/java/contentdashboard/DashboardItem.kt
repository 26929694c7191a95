package contentdashboard

/** One tile of the content dashboard: the content's slug and its image address. */
data class DashboardItem(val slug: String?, val image: String)
