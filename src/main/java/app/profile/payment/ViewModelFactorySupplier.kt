/*
 * Supplies the fragment's view-model factory for index 0, or otherwise a new toolbar built on the
 * fragment's context.
 */
package app.profile.payment

import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class ViewModelFactorySupplier(
    val owner: BankAccountFragment,
    val index: Int
) : Function0<Any> {

    override fun invoke(): Any =
        when (index) {
            0 -> owner.viewModelFactory
            else -> FragmentToolbar(owner.requireContext())
        }
}
