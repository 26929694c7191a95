package back

/** A screen that may refuse the main screen's back press (for example while it has unsaved input). */
interface BackHandlingFragment {
    suspend fun canGoBack(): Boolean
}
