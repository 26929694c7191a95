/*
 * Returns a value from a WithdrawFragment on each invoke, chosen by res. Both 0 and 1 return its
 * viewModelFactory; any other value builds a new FragmentToolbar, which needs an attached
 * fragment.
 */
package app.profile.payment

import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class LazyFragmentValue(
    @JvmField val fragment: WithdrawFragment,
    @JvmField val res: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (res) {
            0 -> {
                fragment.viewModelFactory
            }

            1 -> {
                fragment.viewModelFactory
            }

            else -> {
                val context = fragment.requireContext()
                FragmentToolbar(context)
            }
        }
    }
}
