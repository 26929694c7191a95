package app.deeplink

import android.net.Uri
import app.image.AppUtils

class DeepLinkRouter {

    /**
     * Must be assigned before resolveTab runs; reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uri: Uri

    /** [resolveTab] under the name the dashboard's link handler calls. */
    fun build(): AppUtils = resolveTab()

    /** [resolveTab] under the name the splash's link callback calls. */
    fun resolveDestination(): AppUtils = resolveTab()

    fun resolveTab(): AppUtils {
        // Matching is an exact comparison on the host only. An unknown or null host falls back to
        // FullScreen, and FullScreenTab then does its own SectionRoute lookup.
        val route = PageRoute.values().find { it.host == uri.host } ?: PageRoute.FullScreen
        return when (route) {
            PageRoute.LiveEvent     -> LiveEventTab(uri)
            PageRoute.PreEvent      -> PreEventTab(uri)
            PageRoute.Resuls        -> FullScreenTab(uri)
            PageRoute.Social        -> SocialTab(uri).let { socialTab ->
                // The list is always empty, so the social tab is returned
                if (arrayListOf<Any>().isNotEmpty()) FullScreenTab(uri) else socialTab
            }
            PageRoute.NotFound      -> NotFoundTab(uri)
            PageRoute.FullScreen    -> FullScreenTab(uri)
            PageRoute.EvtaVio        -> EvtaVioTab(uri)
            PageRoute.Register      -> RegisterTab
            PageRoute.Login         -> EmptyTab
            PageRoute.ForgotPassword -> BlankTab
            PageRoute.Settings      -> FullScreenTab(uri)
            PageRoute.LiveHelp      -> PlaceholderTab
            PageRoute.LiveResults   -> FullScreenTab(uri)
            PageRoute.WebContent    -> WebContentTab(uri)
            PageRoute.AddToCoupon   -> AddToCouponTab(uri)
        }
    }

}
