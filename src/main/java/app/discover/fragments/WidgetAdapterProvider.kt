/*
 * Kind 0 returns the widget's view model factory. Any other kind builds a new, empty
 * SocialCardAdapter on every call, with the widget type, the widget itself and the user id from a
 * store that must cast to PreferencesStore.
 */
package app.discover.fragments

import app.prefs.PreferencesStore
import app.social4.SocialCardAdapter

class WidgetAdapterProvider(
    private val widget: SocialWidgetFragment,
    private val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> widget.viewModelFactory
            else -> SocialCardAdapter(
                widget.widgetType,
                ArrayList(),
                widget,
                (widget.widgetViewModel.preferencesStore as PreferencesStore).getUserId(),
            )
        }
    }
}
