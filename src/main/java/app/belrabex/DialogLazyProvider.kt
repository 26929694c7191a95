package app.belrabex

import app.belrabex.adapter.TabsPagerAdapter
import com.oblelia.oblelia_mobile_android.widgets.LogoutView
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

// kind selects what to build: 0 the view model factory, 1 the logout view, 2 the tabs adapter, else the toolbar
class DialogLazyProvider(
        val owner: BelrabexTabsFragment,
        val kind: Int) : Function0<Any?> {

    /**
     * Kinds 1 to 3 build a new object on every call, and kind 0 returns the owner's existing
     * field.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return owner.vMFactory
            // requireContext throws when the fragment is not attached.
            1 -> return LogoutView(owner.requireContext(), null)
            2 -> return TabsPagerAdapter(owner.childFragmentManager, owner.stringResourceProvider)
            else -> return FragmentToolbar(owner.requireContext())
        }
    }
}
