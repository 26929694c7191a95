/*
 * Handles taps on the continue control of the two-step password reminder sheet, reached through
 * DebouncedClickListener's onDebouncedClick. While firstStepLayout is visible, it checks the
 * identity and birth date inputs and posts a PasswordRemindFirstModel to the view model's
 * remindFirstRequest. Otherwise it compares the continueText label with a string resource. If they
 * differ, it posts a PasswordRemindSecondModel for the chosen channel. If they match, it opens
 * NoConnectionsActivity or SysaViaActivity, depending on network availability.
 */
package app.forgotpassword

import android.view.View
import com.oblelia.oblelia_mobile_android.NoConnectionsActivity
import app.extensions.MiscUtils
import app.image.AppUtils as KeyboardUtils
import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity
import app.ui.DebouncedClickListener
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.vo.login.PasswordRemindFirstModel
import com.oblelia.oblelia_mobile_android.vo.login.PasswordRemindSecondModel

class ContinueClickListener(val fragment: PasswordRemindBottomSheet) : DebouncedClickListener(1000) {
    override fun onDebouncedClick(v: View?) {
        // Visibility 0 is View.VISIBLE, so the first-step branch runs only while that layout is
        // shown; any other visibility leads to the second step.
        if (fragment.binding.firstStepLayout.visibility == 0) {
            val identityText = fragment.binding.identityInput.binding.inputText.text
            if (identityText == null || identityText.length == 0) {
                // An empty identity shows an OK dialog whose action is requestFocusFirstView, and
                // the click ends without a request.
                DialogUtils.showOkDialog(fragment.requireContext(), fragment.getString(2131952075), fragment.getString(2131952800), fragment.getString(2131952740), fragment::requestFocusFirstView)
                return
            }
            val editText = fragment.binding.birthDateInput.editText.editText
            val dateDate = (editText?.text).toString()
            if (dateDate == "") {
                // An empty birth date text shows the same dialog and also hands focus back through
                // requestFocusFirstView.
                DialogUtils.showOkDialog(fragment.requireContext(), fragment.getString(2131952075), fragment.getString(2131952800), fragment.getString(2131952740), fragment::requestFocusFirstView)
                return
            } else {
                // These checks fail silently: an invalid date or identity number ends the click
                // with no dialog and no request.
                if (fragment.binding.birthDateInput.editText.dateFormatter.isInvalid || !AppUtils.isValidIdentityNumber((fragment.binding.identityInput.binding.inputText.text).toString())) {
                    return
                }
                if (v != null) {
                    KeyboardUtils.hideKeyboard(v)
                }
                // The identity is read from the input again, and the date comes from
                // birthDateInput.date rather than from the edit text.
                fragment.viewModel.remindFirstRequest.value = PasswordRemindFirstModel((fragment.binding.identityInput.binding.inputText.text).toString(), fragment.binding.birthDateInput.date)
            }
        } else {
            // Both sides go through toUpperCaseTr, so the match against the string resource does
            // not depend on letter case.
            val textCode = MiscUtils.toUpperCaseTr(fragment.binding.continueText.text.toString())
            val imageCode = MiscUtils.toUpperCaseTr(fragment.getString(2131952508))
            if (textCode != imageCode) {
                if (fragment.binding.smsOption.isChecked) {
                    // A checked smsOption selects "sms", and any other state falls to "email"; the
                    // same value is posted in the request and stored with setType.
                    fragment.viewModel.remindSecondRequest.value = PasswordRemindSecondModel(PasswordRemindBottomSheet.getSecret2(fragment), PasswordRemindBottomSheet.getPlayerId2(fragment), "sms")
                    PasswordRemindBottomSheet.setType(fragment, "sms")
                } else {
                    fragment.viewModel.remindSecondRequest.value = PasswordRemindSecondModel(PasswordRemindBottomSheet.getSecret2(fragment), PasswordRemindBottomSheet.getPlayerId2(fragment), "email")
                    PasswordRemindBottomSheet.setType(fragment, "email")
                }
            } else if (!AppUtils.isNetworkAvailable(fragment.requireActivity())) {
                // With no network, NoConnectionsActivity opens instead of SysaViaActivity.
                NoConnectionsActivity.start(fragment.requireActivity())
            } else {
                // the button label asks for help: open live support
                val context = fragment.context
                // When the fragment is detached, context is null and the tap does nothing.
                if (context != null) {
                    SysaViaActivity.open(context, null)
                }
            }
        }
    }
}
