/*
 * Handles the two actions of a ContactInfoView, chosen by type and by whether the view's viewType
 * is ViewType.Phone. Type 0 shows PhoneActivationFragment or DorroMexFragment on the host's child
 * fragment manager. Any other type replaces the current screen with FormFragment or
 * SolraVexFragment through the host's navigation manager. Both branches do nothing when the view
 * has no host, and both cast the host to ContactInfoFragment.
 */
package app.ui

import android.view.View
import app.account.ContactInfoFragment
import app.changephone.FormFragment
import app.contactinfo.ViewType
import app.event.fragment.SolraVexFragment
import app.dorromex.DorroMexFragment
import app.phone.PhoneActivationFragment
import com.oblelia.oblelia_mobile_android.widgets.ContactInfoView
import tabs.navigation.FragmentTransactionType

class ContactInfoClickListener(
    val contactInfoView: ContactInfoView,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                contactInfoView.host?.let {
                    val fragment = it as ContactInfoFragment
                    if (contactInfoView.viewType == ViewType.Phone) {
                        PhoneActivationFragment.show(fragment.childFragmentManager)
                    } else {
                        DorroMexFragment.show(fragment.childFragmentManager)
                    }
                }
            }
            else -> {
                contactInfoView.host?.let {
                    val fragment = it as ContactInfoFragment
                    if (contactInfoView.viewType == ViewType.Phone) {
                        // A null navigation manager skips the navigation without any error.
                        fragment.navigationManager?.navigateTo(
                            FormFragment(),
                            FragmentTransactionType.Replace,
                            true
                        )
                    } else {
                        fragment.navigationManager?.navigateTo(
                            SolraVexFragment(),
                            FragmentTransactionType.Replace,
                            true
                        )
                    }

                }
            }
        }
    }
}
