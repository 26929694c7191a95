/*
 * Makes a clickable span on the registration screen that hides the keyboard and opens one of the
 * activity's HTML documents in its embedded web view. It also titles the toolbar with the span's
 * own text and shows the web container.
 */
package app.register

import android.text.style.ClickableSpan
import android.view.View
import app.image.AppUtils
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class HtmlLinkSpan(val activity: RegisterActivity, val text: String, val kind: Int) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        AppUtils.hideKeyboard(widget)
        // Kind 0 shows termsHtml, 1 privacyHtml and 2 consentHtml, while any other value shows
        // disclosureHtml. Each is loaded as UTF-8 text/html with a null base URL.
        when (kind) {
            0 -> { activity.binding.webView.loadDataWithBaseURL(null, activity.termsHtml, "text/html", "UTF-8", null); FragmentToolbar.setTitle(activity.binding.toolbar, text); activity.binding.webContainer.visibility = View.VISIBLE }
            1 -> { activity.binding.webView.loadDataWithBaseURL(null, activity.privacyHtml, "text/html", "UTF-8", null); FragmentToolbar.setTitle(activity.binding.toolbar, text); activity.binding.webContainer.visibility = View.VISIBLE }
            2 -> { activity.binding.webView.loadDataWithBaseURL(null, activity.consentHtml, "text/html", "UTF-8", null); FragmentToolbar.setTitle(activity.binding.toolbar, text); activity.binding.webContainer.visibility = View.VISIBLE }
            else -> { activity.binding.webView.loadDataWithBaseURL(null, activity.disclosureHtml, "text/html", "UTF-8", null); FragmentToolbar.setTitle(activity.binding.toolbar, text); activity.binding.webContainer.visibility = View.VISIBLE }
        }
    }
}
