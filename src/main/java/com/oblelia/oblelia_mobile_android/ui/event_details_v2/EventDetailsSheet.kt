/*
 * A bottom-sheet dialog fragment that shows one event's statistics page in a WebView. show() is
 * the entry point: it stores the ids in the fragment arguments, and onViewCreated later reads them
 * back to build the page URL. onViewCreated also sets up mBehavior, and onStart then reads it,
 * which works because Android calls onViewCreated before onStart. On every start the sheet is
 * expanded and its frame is sized to 90 percent of the screen height.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.oblelia.data.BuildConfig
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment
import app.binding.EventDetailsSheetBinding
import app.injection.ScopeMarker
import app.bulletin.ClickHandler
import app.actions.BranchHandler
import app.actions.ProviderThunk
import app.ui.ViewActionRunnable
import app.extensions.addStateChangedCallback
import app.extensions.setOnDebouncedClickListener
import app.extensions.loadUrlWithWebParam
import logging.DefaultLogger
class EventDetailsSheet : BaseBottomSheetFragment<EventDetailsSheetBinding>(), ScopeMarker {

    private var mBehavior: BottomSheetBehavior<*>? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): EventDetailsSheetBinding {
        return EventDetailsSheetBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * The ids go in under three string keys that onViewCreated reads back; note that sportId
         * is stored under "EVENT_DETAIL_ID".
         */
        fun show(activity: AppCompatActivity, eventId: Int, eventTypeId: Int, sportId: Int) {
            EventDetailsSheet().apply {
                arguments = Bundle().apply {
                    putInt("EVENT_CODE", eventId)
                    putInt("EVENT_TYPE", eventTypeId)
                    putInt("EVENT_DETAIL_ID", sportId)
                }
            }.show(activity.supportFragmentManager, "EventDetailsSheet")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132017167)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // peekHeight is 0, so the collapsed state shows nothing, and forcing STATE_EXPANDED is
        // what makes the content visible.
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        if (dialog != null) {
            val frameLayout = dialog.findViewById<View>(R.id.design_bottom_sheet)
            // The division happens before the multiplication, so on a 2340 px screen the height is
            // 2340 / 100 = 23, times 90, giving 2070 px.
            frameLayout.layoutParams.height = Resources.getSystem().displayMetrics.heightPixels / 100 * 90
        }
        val view = view
        if (view != null) {
            view.post(ViewActionRunnable(4, view))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBehavior = BottomSheetBehavior.from(binding.clContent)
        // A peek height of 0 means that collapsing the sheet hides clContent completely.
        mBehavior?.peekHeight = 0
        mBehavior?.addStateChangedCallback(BranchHandler(this, 23))
        // The suppression covers the cast below. Two state callbacks are added to the same
        // behaviour: one through the extension, and one added directly.
        @Suppress("UNCHECKED_CAST")
        (mBehavior as BottomSheetBehavior<RelativeLayout>).addBottomSheetCallback(DetailsSheetCallbackAlt(this))

        // A new ProviderThunk(this, 23) is created and invoked each time the listener fires.
        binding.clBottomSheet.setOnDebouncedClickListener(1000L) { ProviderThunk(this, 23)() }

        binding.tvClose.setOnClickListener(ClickHandler(this, 21))

        val eventCode = arguments?.getInt("EVENT_CODE", -1) ?: 1
        val eventTypeId = arguments?.getInt("EVENT_TYPE", -1) ?: 1
        val id = arguments?.getInt("EVENT_DETAIL_ID", -1) ?: 1

        // The URL is the base URL followed by the event code and the event type, so event code 123
        // with type 1 gives base + "/123/1".
        val url = BuildConfig.STATISTICS_URL_SHEET + "/" + eventCode + "/" + eventTypeId
        binding.webView.loadUrlWithWebParam(url)
        DefaultLogger.setup()

        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        // Enable javascript
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true

    }

}
