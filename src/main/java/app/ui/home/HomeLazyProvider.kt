/*
 * Zero-argument factory that chooses by kind what it returns. With 0 it builds a new
 * FragmentToolbar, with 1 it returns the fragment's viewModelFactory, and with any other value it
 * builds a NotificationAdapter over an empty list.
 */
package app.ui.home

import app.adapter.NotificationAdapter
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import com.oblelia.oblelia_mobile_android.vo.NotificationResponse

class HomeLazyProvider(private val fragment: NotificationFragment, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // requireContext throws if the fragment is not attached.
                val context = fragment.requireContext()
                FragmentToolbar(context)
            }
            1 -> fragment.viewModelFactory
            else -> {
                var items = ArrayList<NotificationResponse>()
                val fr = fragment
                NotificationAdapter(items, fr)
            }
        }
    }
}
