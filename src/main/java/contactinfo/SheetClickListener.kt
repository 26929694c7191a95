/*
 * Handles sheet clicks by action code. Code 0 opens the support screen and dismisses the sheet,
 * and any other code launches saveProfile.
 */
package contactinfo

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tabs.navigation.FragmentNavigator
import tabs.navigation.FragmentTransactionType
import app.support.ContactSupportFragment

class SheetClickListener(val sheet: ContactInfoBottomSheet, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                (sheet.navManager.currentFragment as? FragmentNavigator)?.replaceWith(
                    ContactSupportFragment(),
                    FragmentTransactionType.Replace,
                    true
                )
                sheet.dismiss()
            }
            else -> sheet.viewModel.apply {
                viewModelScope.launch(dispatcher) {
                    saveProfile()
                }
            }
        }

    }
}
