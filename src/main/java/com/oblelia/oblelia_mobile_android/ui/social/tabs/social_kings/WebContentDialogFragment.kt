/*
 * Shows an HTML snippet from a WebContentResponse in a dialog built from CardWebViewBinding, with
 * a WebView and two controls that close it. onCreate reads the response from the arguments.
 * onCreateView styles the dialog window and returns the binding root. onViewCreated then wires
 * dismissal and loads the HTML, so webContent must be set before the view is created.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import app.binding.CardWebViewBinding
import app.injection.ScopeMarker
import com.oblelia.data.model.WebContentResponse
import com.oblelia.oblelia_mobile_android.base.BaseDialogFragment

class WebContentDialogFragment : BaseDialogFragment<CardWebViewBinding>(), ScopeMarker {

    var webContent: WebContentResponse? = null

    override fun inflateBinding() =
        CardWebViewBinding.inflate(LayoutInflater.from(context), null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If arguments exist but lack the key or hold another Parcelable type, the safe cast sets
        // webContent to null. With no arguments at all, any value already assigned stays.
        arguments?.let { bundle ->
            webContent =
                bundle.getParcelable<Parcelable>("webContentResponse") as? WebContentResponse
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.let { window ->
            window.setCanceledOnTouchOutside(false)
            // The window draws no background of its own behind the card layout.
            window.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            button.setOnClickListener {
                dismiss()
            }
            textView.setOnClickListener {
                dismiss()
            }

            webView.visibility = View.VISIBLE
            // When webContent or titleDetail is null, nothing is loaded and the visible WebView
            // stays blank.
            webContent?.titleDetail?.let {
                webView.loadData(it, "text/html; charset=UTF-8", null)
                webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                webView.isHorizontalScrollBarEnabled = false
            }
        }

    }
}
