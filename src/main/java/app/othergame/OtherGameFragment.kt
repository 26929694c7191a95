/*
 * Shows a game inside a WebView, configured and loaded from the URL and game type passed in the
 * fragment arguments. onCreate reads both values, and onViewCreated sets up the WebView and
 * chooses how to load it by provider. onDestroyView clears and destroys the WebView before the
 * base class tears down the view.
 */
package app.othergame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import app.binding.FragmentOtherGameBinding
import app.extensions.applyMargins
import app.extensions.loadUrlWithWebParam
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.vo.other_game.OtherGameProvider

class OtherGameFragment : BaseFragment<FragmentOtherGameBinding>() {

    var gameUrl: String? = null
    var gameType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Either value is null when arguments are absent or lack the key.
        gameUrl = arguments?.getString("bundle_game_url")
        gameType = arguments?.getString("bundle_game_type")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With a null or empty URL, the WebView is neither configured nor loaded.
        if (!gameUrl.isNullOrEmpty()) {
            // CookieManager is process-wide, so accepting cookies here affects every WebView in
            // the app.
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            with(binding2.gameWebView) {
                clearCache(true)
                settings.apply {
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    allowFileAccess = true
                    javaScriptCanOpenWindowsAutomatically = true
                    useWideViewPort = true
                }
            }


            when (gameType) {
                OtherGameProvider.ERT_GAMING.gameType -> {
                    // gameUrl is a mutable property, so it cannot be smart-cast here; the elvis
                    // fallback satisfies the non-null parameter.
                    binding2.gameWebView.loadUrlWithWebParam(gameUrl ?: "")
                }

                OtherGameProvider.BET_SOLUTION.gameType -> {
                    // For this provider gameUrl holds HTML markup, which is loaded as data with no
                    // base URL.
                    binding2.gameWebView.loadDataWithBaseURL(null, gameUrl ?: "", "text/html", "UTF-8", null)
                }

                OtherGameProvider.MOBILE_PROCESS.gameType -> {
                    binding2.gameWebView.loadDataWithBaseURL(null, gameUrl ?: "", "text/html", "UTF-8", null)
                }

                else -> {
                    binding2.gameWebView.loadUrlWithWebParam("about:blank")
                }
            }
        }
    }

    override fun onViewReady() {
        binding2.gameWebView.applyMargins(InsetEdge.BOTTOM)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOtherGameBinding {
        return FragmentOtherGameBinding.inflate(inflater, container, false)
    }

    override fun isNotSpecialFragment(): Boolean {
        return false
    }

    override fun onDestroyView() {
        with(binding2.gameWebView) {
            clearCache(true)
            clearHistory()
            // destroy must come last because the WebView may not be used after it, so clearing,
            // blanking and pausing happen first.
            loadUrlWithWebParam("about:blank")
            onPause()
            destroy()
        }
        super.onDestroyView()
    }
}
