/*
 * Handles support-screen clicks by action code. Code 0 opens the dialer with a fixed number, and
 * any other code offers an email chooser addressed to the support address from resources.
 */
package support

import app.extensions.MiscUtils
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity

class SupportClickListener(val owner: SupportFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> MiscUtils.openDial("05550000000", owner.requireContext())
            else -> with(owner) {
                Intent(Intent.ACTION_SEND).apply {
                    // The message/rfc822 MIME type limits the chooser to apps that handle email
                    // messages.
                    type = "message/rfc822"
                    putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf(getString(R.string.support_email))
                    )
                }.let {
                    // When no activity accepts the intent, startActivity throws
                    // ActivityNotFoundException, and this shows a short toast instead.
                    try {
                        startActivity(
                            Intent.createChooser(it, getString(R.string.title_email_client))
                        )
                    } catch (exception: ActivityNotFoundException) {
                        Toast.makeText(
                            activity as MainActivity,
                            getString(R.string.error_email_not_installation),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
