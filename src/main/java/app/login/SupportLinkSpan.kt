package app.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import com.oblelia.oblelia_mobile_android.util.MessageUtils
import java.util.regex.Pattern

/**
 * A clickable span where 0 opens live support and any other value opens the dialer.
 */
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
                val intent = Intent(Intent.ACTION_DIAL)
                // Spaces are stripped, so "0123 456 78 90" becomes "01234567890" in the tel: URI.
                val pattern = Pattern.compile(" ")
                val matcher = pattern.matcher("0123 456 78 90")
                val phone: String = matcher.replaceAll("")
                intent.data = Uri.parse("tel:$phone")
                // ACTION_DIAL only fills the dialer and never places the call itself.
                try { fragment.startActivity(intent) } catch (e: ActivityNotFoundException) { /* No app on this device can handle the dial intent. */ }
            }
        }
    }
}
