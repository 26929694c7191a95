package app.coupons

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.extensions.loadUrlWithWebParam
import com.oblelia.data.BuildConfig
import kotlin.jvm.internal.Ref

class CouponsWebViewClient(
    private val loadingFlag: Ref.BooleanRef,
    private val finishedFlag: Ref.BooleanRef,
    private val fragment: LotteryWebFragment
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        loadingFlag.element = false
        fragment.binding.progress.visibility = View.VISIBLE
        fragment.binding.placeHolder.visibility = View.VISIBLE
    }

    /**
     * Unless shouldOverrideUrlLoading set finishedFlag since the last page start, every finished
     * page schedules reloadWebView after 1000 ms. Otherwise the flag is reset and nothing is
     * scheduled.
     */
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)

        if (!finishedFlag.element) {
            loadingFlag.element = true
        }

        if (loadingFlag.element && !finishedFlag.element) {
            val reloadWebFrameTimed = Runnable { fragment.reloadWebView.run() }
            Handler(Looper.getMainLooper()).postDelayed(reloadWebFrameTimed, 1000)
            return
        }

        finishedFlag.element = false
    }

    /**
     * A page of another host than the lottery's opens outside the app, so the session token in the
     * user agent and the JS bridge stay with the lottery's pages. Otherwise marks finishedFlag only
     * when no page finished since the last start. Returning true stops the WebView's own load; the
     * URL is loaded through loadUrlWithWebParam instead.
     */
    override fun shouldOverrideUrlLoading(view: WebView, urlNewString: String): Boolean {
        if (!Uri.parse(urlNewString).host.equals(Uri.parse(BuildConfig.LOTTERY_URL).host, ignoreCase = true)) {
            try {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlNewString)))
            } catch (e: ActivityNotFoundException) {
            }
            return true
        }
        if (!loadingFlag.element) {
            finishedFlag.element = true
        }
        loadingFlag.element = false

        fragment.binding.progress.visibility = View.VISIBLE
        view.loadUrlWithWebParam(urlNewString)
        return true
    }
}
