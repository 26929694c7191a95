/*
 * Shows a web page in a web view. It loads the base URL from BuildConfig, or a match page when a
 * bet_radar_id argument is given. inflateBinding builds the binding by hand and throws if the
 * webView is absent. onViewCreated reads the id, sets the toolbar title, turns on JavaScript and
 * DOM storage, turns off caching, sets both clients and then loads the URL. onResume hides the
 * activity toolbar each time the fragment resumes.
 */
package app.ui.worldcup

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.FragmentWorldCupBinding
import app.chat.SysaViaWebViewClient
import app.extensions.applyMargins
import app.extensions.loadUrl
import app.extensions.toUpperCaseTr
import app.extensions.unsafeLazy
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbarCenterText
import com.oblelia.data.BuildConfig
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.widgets.TouchyWebView

class WorldCupFragment : BaseFragment<FragmentWorldCupBinding>() {
    /**
     * Holds the toolbar that getFilterState returns. It is built on first access, and
     * requireContext throws if the fragment is not attached then.
     */
    private val viewModel: FragmentToolbarCenterText by unsafeLazy {
        FragmentToolbarCenterText(
            requireContext(),
            this,
            ""
        )
    }
    var betRadarId: Int=0;

    override fun getFilterState() = viewModel

    /**
     * Throws ClassCastException if the host activity is not a MainActivity.
     */
    override fun getMainActivity() = requireActivity() as MainActivity

    override fun isNotSpecialFragment() = false

    override fun isTabFragment() = false

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWorldCupBinding {
        val view = inflater.inflate(
            R.layout.fragment_world_cup,
            container,
            false
        )
        val webView =
            (
                    view.findViewById<TouchyWebView?>(R.id.webView)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.webView)))
                    )
        return FragmentWorldCupBinding(view as ConstraintLayout, webView)
    }

    override fun onResume() {
        super.onResume()
        getMainActivity().setToolbarVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments

        // getInt returns 0 both when the key is absent and when there are no arguments, so 0 means
        // no match was chosen.
        betRadarId = args?.getInt("bet_radar_id") ?: 0

        viewModel.titleView.text = toUpperCaseTr(getString(R.string.world_cup1))
        viewModel.activity = requireActivity()

        // Id 0 loads WORLD_CUP_URL itself, while id 42 loads WORLD_CUP_URL followed by /match/42.
        val worldCupUrl = if (betRadarId==0)  BuildConfig.WORLD_CUP_URL else BuildConfig.WORLD_CUP_URL + "/match/" + betRadarId

        Log.d("worldCup", worldCupUrl)
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // LOAD_NO_CACHE loads from the network every time and ignores any cached copy.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = SysaViaWebViewClient(1)
        // Called last, so the page loads with the settings and clients above already in place.
        loadUrl(binding.webView, worldCupUrl)


    }

    override fun onViewReady() {
        with(binding.webView, {
            // Only the bottom edge gets inset margins.
            applyMargins(this, InsetEdge.BOTTOM)
        })
    }
}
