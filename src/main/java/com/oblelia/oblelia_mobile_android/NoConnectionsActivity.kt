package com.oblelia.oblelia_mobile_android

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import app.binding.ActivityNoInternetConnectionsBinding
import app.bootstrap.OfflineActionQueue
import app.extensions.setOnDebouncedClickListener
import app.views.ViewLookup
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import com.oblelia.oblelia_mobile_android.settings.activities.SettingsActivity
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import javax.inject.Inject

class NoConnectionsActivity : BaseActivity<ViewBinding>() {
    @Inject
    lateinit var connectionManager: OfflineActionQueue

    private var fromRemoteControl = false

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131558436, null, false)
        // Tracks the view being checked so a missing one can be reported by name
        var id = 2131362295
        val btnSettings = ViewLookup.findChildView(2131362295, view) as ObleliaTextView?
        if (btnSettings != null) {
            id = 2131362325
            // These lookups only check that the views exist; btnSettings is the only one kept in
            // the binding.
            if ((ViewLookup.findChildView(2131362325, view) as ObleliaTextView?) != null) {
                val noParent = view as RelativeLayout
                id = 2131363783
                if ((ViewLookup.findChildView(2131363783, view) as ObleliaTextView?) != null) {
                    id = 2131364053
                    if ((ViewLookup.findChildView(2131364053, view) as ImageView?) != null) {
                        // The root layout fills both layout arguments, so noParent below is the
                        // root itself.
                        return ActivityNoInternetConnectionsBinding(noParent, btnSettings, noParent)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set only by SplashActivity, which waits for RESULT_OK rather than relying on queued
        // actions.
        fromRemoteControl = intent.getBooleanExtra("from_remote_control", false)
        (binding as ActivityNoInternetConnectionsBinding).btnSettings.setOnDebouncedClickListener(1000L) {
            val settingsIntent = Intent(this, SettingsActivity::class.java)
            startActivity(settingsIntent)
        }
    }

    override fun finalize() {
        connectionManager.noConnectionShown = false
    }

    /**
     * When opened from the splash screen, this only reports RESULT_OK and leaves the queue
     * untouched. Otherwise every queued action runs once, in order, and the queue is then emptied.
     */
    fun runPendingCallbacks() {
        if (fromRemoteControl) {
            setResult(Activity.RESULT_OK)
            return
        } else {
            connectionManager.pendingActions.forEach {
                it.invoke()
            }
            connectionManager.pendingActions.clear()
        }
    }

    /**
     * Back leaves the screen only once the network is available again; until then it shows a
     * snackbar and stays.
     */
    override fun onBackPressed() {
        if (AppUtils.isNetworkAvailable(connectionManager.context)) {
            // Must run before super, so the result is set before the activity finishes.
            runPendingCallbacks()
            super.onBackPressed()
        } else AppUtils.showSnackbar(
            (binding as ActivityNoInternetConnectionsBinding).noParent,
            getString(R.string.noConnection),
            app.image.R.drawable.incorrect,
        )
    }

    companion object {
        /**
         * Opens the screen without from_remote_control, so going back runs the queued actions.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NoConnectionsActivity::class.java))
        }
    }
}
