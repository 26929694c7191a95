/*
 * Shows a toolbar screen with a close button, filled from intent extras that are copied into a
 * ContractViewModel. The title and endpoint path extras are stored first, then the view model's
 * result is observed and the toolbar and close button are wired. Both a view model result and a
 * close tap set the dismiss flag and finish the activity.
 */
package com.oblelia.oblelia_mobile_android.ui.contract_activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentToolbarWebBinding
import app.extensions.applyMargins
import bulletin.views.ToolbarHost
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import contract_activity.ContractViewModel

class ContractActivity : BaseActivity<FragmentToolbarWebBinding>(), ToolbarHost {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    val vmFactory: ViewModelProvider.Factory get() = viewModelFactory
    /**
     * The view model is created lazily on first access, so viewModelFactory must be assigned
     * before initView reads viewModel, or reading the lateinit property throws.
     */
    private val viewModel: ContractViewModel by viewModels { viewModelFactory }


    override fun createBinding(): FragmentToolbarWebBinding {
        return FragmentToolbarWebBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        viewModel.selectedText = intent.getStringExtra("bundle_toolbar_title")
        viewModel.userInput = intent.getStringExtra("bundle_endpoint_path")

        // Only the exact endpoint value "2" sets the visibility flag; a missing or different value
        // leaves it unchanged.
        if (!viewModel.userInput.isNullOrEmpty() && viewModel.userInput == "2")
            viewModel.visibilityLiveData.value = true

        viewModel.resultLiveData.observe(this) {
            viewModel.dismiss.set(true)
            finish()
        }
        binding.toolbar.apply {
            title = viewModel.selectedText.orEmpty()
            listener = this@ContractActivity
            activity = this@ContractActivity
            setTitleAlignment(4)
        }
        binding.buttonClose.setOnClickListener {
            viewModel.dismiss.set(true)
            finish()
        }
    }

    /** The screen's binding, typed as its callers read it. */
    @Suppress("UNCHECKED_CAST")
    fun <T> binding(): T = binding as T

    /**
     * These three data hooks are implemented as no-ops on this screen.
     */
    override fun onRefreshData() = Unit

    override fun onPrepareData() = Unit

    override fun onReleaseData() = Unit

    override fun applyWindowInsetsCompat() {
        super.applyWindowInsetsCompat()
        // The toolbar takes the top inset and the close button the bottom inset, so each keeps
        // clear of the system bar on its edge.
        binding.toolbar.applyMargins(InsetEdge.TOP)
        binding.buttonClose.applyMargins(InsetEdge.BOTTOM)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
