/*
 * Turns screen views and widget actions into tracking events and sends them through the SDK's
 * request sender. trackView and trackViewAction both read the current app config. On a test device
 * they send the raw path so it can be recorded. Otherwise they send only the short code of a
 * matching configured entry, and a path with no match sends nothing. Action paths join the
 * Activity class name, the Fragment class name and the view's resource entry name with "|".
 */
package com.obsalio

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.obsalio.events.tracking.ShowViewEvent
import com.obsalio.events.tracking.ShowViewTestEvent
import com.obsalio.events.tracking.ViewActionEvent
import com.obsalio.events.tracking.ViewActionTestEvent
import com.obsalio.events.tracking.ViewActionType

internal class AutoTracking {
    private val requestSender: RequestSender
    private val stateManager: StateManager

    init {
        val nmSdkModule = NMSDKModule
        requestSender = nmSdkModule.getRequestSender()
        stateManager = nmSdkModule.getStateManager()
    }

    /**
     * The path is compared exactly with each configured path and the first match wins; a missing
     * list or no match sends nothing.
     */
    fun trackView(viewPath: String) {
        val config = stateManager.appConfig
        if (config.isTestDevice) {
            requestSender.sendEvent(ShowViewTestEvent().apply {
                setPath(viewPath)
            })
        } else {
            val view = config.trackedViews?.firstOrNull { it.path == viewPath } ?: return

            requestSender.sendEvent(ShowViewEvent().apply {
                setCode(view.shortCode ?: "")
            })
        }
    }

    fun trackViewAction(
        view: View,
        actionType: ViewActionType
    ) {
        // getResourceEntryName throws for a view without a resource id, so the helper returns null
        // and the action is skipped.
        var viewPath: String? = getViewResourceName(view) ?: return

        val fragmentName = getFragmentName(view)
        if (!fragmentName.isNullOrEmpty()) {
            viewPath = "$fragmentName|$viewPath"
        }

        // The Activity class name is prefixed only when the view's context is itself an Activity;
        // e.g. com.app.MainActivity, com.app.HomeFragment and id "buy" give
        // "com.app.MainActivity|com.app.HomeFragment|buy".
        viewPath = (view.context as? Activity)?.javaClass?.name.orEmpty()
            .takeIf { it.isNotEmpty() }?.let { "$it|$viewPath" } ?: viewPath

        val config = stateManager.appConfig
        if (config.isTestDevice) {
            requestSender.sendEvent(
                ViewActionTestEvent().apply {
                    setActionType(actionType)
                    setPath(viewPath.orEmpty())
                }
            )
        } else {
            // On a non-test device the full composed path must match, so configured action paths
            // need the same Activity|Fragment|id layout.
            val action = config.trackedActions?.firstOrNull { it.path == viewPath } ?: return
            requestSender.sendEvent(
                ViewActionEvent().apply {
                    setActionType(actionType)
                    setCode(action.shortCode ?: "")
                }
            )
        }
    }

    private fun getViewResourceName(view: View): String? {
        return try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            null
        }
    }

    private fun getFragmentName(view: View): String? {
        return try {
            // findFragment throws when the view is not inside a Fragment; the catch turns that
            // into null, so the path keeps only the Activity and id parts.
            val fragment = FragmentManager.findFragment<androidx.fragment.app.Fragment>(view)
                ?: throw IllegalStateException("View $view does not have a Fragment set")
            fragment.javaClass.name
        } catch (e: Exception) {
            null
        }
    }
}
