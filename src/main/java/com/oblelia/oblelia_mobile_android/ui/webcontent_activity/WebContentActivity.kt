/*
 * Shows content that a view model fetches for the code passed in the "content.code.key" extra, and
 * closes at once when that extra is absent. initView first takes the application's session tracker
 * as the loading indicator, then starts the view model and observes its state. Each emitted state
 * shows or hides the indicator. A successful state sets the toolbar title and renders subTitle as
 * HTML. An error state opens a dialog that can only be dismissed by closing the screen.
 */
package com.oblelia.oblelia_mobile_android.ui.webcontent_activity

import toolbar.ToolbarLayout
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import bulletin.views.ToolbarHost
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import app.binding.WebViewToolbarBinding
import app.params.AlertDialogBuilder
import app.extensions.applyPadding
import app.loading.LoadingIndicator
import app.web.ContentViewModel
import javax.inject.Inject

/**
 * Shows the web content for the content code passed in the intent.
 */
class WebContentActivity : BaseActivity<WebViewToolbarBinding>(), ToolbarLayout {

    /** The toolbar's close: leaves the page. */
    override fun onDismiss() = finish()


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * This is created lazily on first access with the injected factory, so viewModelFactory must
     * already be injected when initView first touches viewModel.
     */
    val viewModel: ContentViewModel by viewModels { viewModelFactory }

    /**
     * It is assigned in initView before the observer is registered, and the observer reads it. Any
     * access before initView throws UninitializedPropertyAccessException.
     */
    lateinit var appComponent: LoadingIndicator

    override fun applyWindowInsetsCompat() {
        super.applyWindowInsetsCompat()
        binding.appBar.applyPadding(InsetEdge.TOP)
    }

    override fun createBinding() = WebViewToolbarBinding.inflate(layoutInflater)

    override fun onError() {
    }

    fun showErrorDialog() {
        val builder = AlertDialogBuilder(this, R.style.AlertDialogTheme)
        builder.apply {
            setTitle(R.string.somethings_not_right)
            setMessage(R.string.text_webview_error)
            setCancelable(false)
            // The dialog can't be cancelled, so this button is the only way out, and it closes the
            // activity.
            setPositiveButton(R.string.try_again) { _, _ -> finish() }
        }
        builder.show()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // The !! throws NullPointerException if the application has no session tracker at this
        // point.
        appComponent =
            (applicationContext as ObleliaApplication).sessionTracker!!

        intent.getStringExtra("content.code.key")?.let {
            //Init viewModel
            viewModel.init(contentCode = it)

            // Observe Content state for WebView
            viewModel.liveData.observe(this) { state ->
                with(state) {

                    // Every emitted state sets the indicator, so a success or error state with
                    // isLoading false also hides it.
                    if (isLoading) appComponent.show(this@WebContentActivity)
                    else appComponent.hide()

                    if (isSuccess) {
                        binding.toolbar.setTitle(title = state.title)
                        // A null subTitle renders as empty content.
                        binding.webView.setHtmlContent(state.subTitle ?: "")
                    }

                    // The three flags are checked independently, so a state with several of them
                    // set triggers each matching branch.
                    if (isError) showErrorDialog()
                }
            }
        } ?: run {
            // Without a content code there is nothing to load, so the screen closes immediately.
            finish() //Navigate back to previous activity
        }
    }

    override fun onRetry() {
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
