/*
 * Makes a clickable span whose kind decides what a click does, how the link is drawn, and which
 * type target is cast to. Kind 0 opens a browser from the registration activity, kinds 1 to 3 send
 * a fragment's host activity to login, and any other kind closes a coupon login view. A kind
 * paired with the wrong target type throws ClassCastException.
 */
package app.register

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.image.AppUtils
import app.ui.ViewActionRunnable
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment2
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import com.oblelia.oblelia_mobile_android.widgets.login_required.RequiredLoginViewCoupons

class LinkSpan(val target: Any, val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (kind) {
            0 -> {
                AppUtils.hideKeyboard(widget)
                val uri = Uri.parse("https://tckimlik.nvi.gov.tr/Home")
                // The browser selector intent is started only if resolveActivity finds a handler,
                // so without one the click does nothing.
                val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER).apply { data = uri }
                val activity = target as RegisterActivity
                if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
            }
            // Nothing happens if the fragment is detached or its activity is not a BaseActivity.
            1 -> (target as EventSocialFragment2).activity?.let { (it as? BaseActivity<*>)?.navigateToLogin() }
            2 -> (target as EventSocialFragment).activity?.let { (it as? BaseActivity<*>)?.navigateToLogin() }
            3 -> (target as EventDetailFragment).activity?.let { (it as? BaseActivity<*>)?.navigateToLogin() }
            else -> {
                val view = target as RequiredLoginViewCoupons
                // Disabling the link blocks repeated clicks from asking for the login again
                // within the 1000 ms window.
                widget.isEnabled = false
                view.listener?.onClosed()
                // re-enable the link after a short delay
                Handler(Looper.getMainLooper()).postDelayed(ViewActionRunnable(7, widget), 1000L)
            }
        }
    }
    /**
     * Kinds 2 and 3 apply the default link colour and underline, then recolour to berry_400 or
     * drop the underline. Kind 4 skips the default, keeping the surrounding text colour with no
     * underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        when (kind) {
            2 -> super.updateDrawState(ds).also { ds.color = ContextCompat.getColor((target as EventSocialFragment).activity as Context, R.color.berry_400) }
            3 -> super.updateDrawState(ds).also { ds.isUnderlineText = false }
            4 -> ds.isUnderlineText = false
            else -> super.updateDrawState(ds)
        }
    }
}
