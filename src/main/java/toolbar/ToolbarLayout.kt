package toolbar

import bulletin.views.ToolbarHost

/**
 * A screen hosting an app-bar toolbar (its listener): told when the toolbar asks to retry, reports an
 * error or is dismissed through its action icon.
 */
interface ToolbarLayout : ToolbarHost {
    fun onRetry()
    fun onError()
    fun onDismiss()
}
