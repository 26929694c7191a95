/*
 * Click handler for the dialog's support links: selector 0 calls MessageUtils.openSysaVia without
 * a second argument, and any other value opens the dialer.
 */
package app.login

import app.extensions.MiscUtils
import android.text.style.ClickableSpan
import android.view.View
import com.oblelia.oblelia_mobile_android.util.MessageUtils
import java.util.regex.Pattern

class SupportLinkSpan(
    val fragment: TwoFactorDialog,
    // 0 opens live support, anything else dials the support line
    val _switchingField: Int,
) : ClickableSpan() {
    override fun onClick(
        widget: View,
    ) {
        when (_switchingField) {
            0 -> MessageUtils.openSysaVia(fragment.requireContext(), null)
            else -> {
                // Strips every space from the number, so "0123 456 78 90" is dialled as
                // "01234567890".
                val pattern = Pattern.compile(" ")
                val matcher = pattern.matcher("0123 456 78 90")
                val phone: String = matcher.replaceAll("")
                MiscUtils.openDial(phone, fragment.requireContext())
            }
        }
    }
}
