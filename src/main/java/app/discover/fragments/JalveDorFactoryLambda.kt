/*
 * Supplies a value to PopularEventDetailFragment by type code: code 0 builds a new center-text
 * toolbar from the receiver's context, which needs an attached fragment, and every other code
 * returns the receiver's viewModelFactory.
 */
package app.discover.fragments

import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbarCenterText

class JalveDorFactoryLambda(private val type: Int, private val receiver: PopularEventDetailFragment) : Function0<Any> {

    override fun invoke(): Any {
        return when (type) {
            0 -> FragmentToolbarCenterText(receiver.requireContext())

            1 -> receiver.viewModelFactory

            2 -> receiver.viewModelFactory

            3 -> receiver.viewModelFactory

            else -> receiver.viewModelFactory
        }
    }
}
