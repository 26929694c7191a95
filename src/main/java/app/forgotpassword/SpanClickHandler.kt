package app.forgotpassword

import app.extensions.MiscUtils
import android.text.style.ClickableSpan
import android.view.View
import com.oblelia.oblelia_mobile_android.util.MessageUtils

class SpanClickHandler(
        val fragment: BulletinFragment,
        val mode: Int
) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (mode) {
            0 -> MessageUtils.openSysaVia(fragment.context ?: return, null)
            else -> {
                // ACTION_DIAL opens the dialer with the number filled in and places no call.
                // Spaces are removed so the tel: URI carries digits only.
                val number = "0123 456 78 90".replace(" ".toRegex(), "")
                MiscUtils.openDial(number, fragment.requireContext())
            }
        }
    }
}
