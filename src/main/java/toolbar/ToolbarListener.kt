package toolbar

import bulletin.views.ToolbarHost

/** A screen that listens to its fragment toolbar and builds its texts in the app's language. */
interface ToolbarListener : ToolbarHost {
    fun initLanguageViews()

    fun onToolbarBackClick()

    override fun onToolbarRightClick()
}
