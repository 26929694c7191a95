/*
 * Lazily supplies the notification settings fragment's parts by kind: 0 its view model factory, 1
 * an empty adapter, any other kind a toolbar.
 */
package notifications

import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class FragmentProvider(
    val fragment: NotificationSettingsFragment,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> return fragment.viewModelFactory
            1 -> return NotificationSettingsAdapter(ArrayList(), fragment)
            else -> return FragmentToolbar(fragment.requireContext())
        }
    }
}
