/*
 * Shows a screen with one required text view whose click goes to a ClickHandler made with this
 * activity; the view is checked while the binding is built, and finalize clears the shared
 * noConnectionShown flag.
 */
package com.oblelia.oblelia_mobile_android

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import app.binding.RelativeTextBinding
import app.bootstrap.OfflineActionQueue
import app.bulletin.ClickHandler
import app.prefs.SharedPrefs
import app.views.ViewLookup
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import javax.inject.Inject

class EmptyActivity : BaseActivity<ViewBinding>() {
    @Inject
    lateinit var navigator: SharedPrefs
    @Inject
    lateinit var connectionManager: OfflineActionQueue

    override fun onCreate(savedInstanceState: Bundle?) {
        // The listener is set after super.onCreate, and the cast matches the RelativeTextBinding
        // type that createBinding returns.
        super.onCreate(savedInstanceState)
        (binding as RelativeTextBinding).textView.setOnClickListener(ClickHandler(this, 12))
    }

    override fun createBinding(): ViewBinding {
        // The layout is inflated with no parent, and its root is cast to RelativeLayout when the
        // binding is built.
        val view = layoutInflater.inflate(2131558430, null, false)
        val tvAction = ViewLookup.findChildView(2131364427, view) as ObleliaTextView?
        if (tvAction == null) {
            // The id is turned into its resource name only for the error text, so a layout without
            // the view fails at once with a readable message.
            val resourceName = view.resources.getResourceName(2131364427)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return RelativeTextBinding(view as RelativeLayout, tvAction)
    }

    override fun initView(savedInstanceState: Bundle?) {}

    /**
     * Runs when the screen is destroyed, and then lets a no-connection screen be shown again.
     */
    override fun finalize() {
        connectionManager.noConnectionShown = false
    }

    /** The stored session (held in navigator). */
    val sharedPref: SharedPrefs get() = navigator
}
