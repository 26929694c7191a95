/*
 * Lazy factories for LiveStreamBulletinFragment, chosen by kind: the view-model factory (kinds 0
 * and 2), toolbar and logout views built on the fragment's context, an empty bulletin adapter, and
 * by default an ActivationCompanion. Kind 1 is an action rather than a factory: it asks the
 * visible rows of the bulletin list to rebind with the "refreshflags" payload and returns Unit.
 */
package app.fragments

import android.content.Context
import app.binding.BulletinFragmentBinding
import app.viewholder.BulletinAdapter
import app.views.notifyVisibleItemsChanged
import com.oblelia.oblelia_mobile_android.widgets.LogoutView
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class FragmentProvider(private val fragment: LiveStreamBulletinFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return fragment.vMFactory
            1 -> {
                notifyVisibleItemsChanged((fragment.getBinding() as BulletinFragmentBinding).bulletinList, "refreshflags")
                return Unit
            }
            2 -> return fragment.vMFactory
            3 -> {
                // requireContext throws if the fragment is not attached, so kinds 3 and 4 may only
                // run while it is.
                val context: Context = fragment.requireContext()
                return FragmentToolbar(context)
            }

            4 -> {
                val context: Context = fragment.requireContext()
                return LogoutView(context, null)
            }

            5 -> {
                // Item clicks reach the fragment's onBulletItemClick through a bound reference.
                return BulletinAdapter(ArrayList(), fragment::onBulletItemClick)
            }

            else -> return ActivationCompanion(fragment)
        }
    }
}
