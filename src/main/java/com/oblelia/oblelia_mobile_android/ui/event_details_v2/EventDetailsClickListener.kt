/*
 * Handles a callback for an EventDetailsFragment, choosing the action by the kind given at
 * construction. Kind 1 opens registration and kind 0 opens the login screen. Any other kind treats
 * the argument as a Resource, starts EventDetailsLaunchBlock once the fragment reaches the started
 * state, and switches between the content group and the empty state.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource

class EventDetailsClickListener(
    private val owner: EventDetailsFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            1 -> {
                RegisterActivity.start(owner.getMainActivity())
            }

            0 -> {
                owner.getMainActivity().openLoginScreen()
            }

            else -> {
                // The cast accepts null, while any non-Resource argument throws
                // ClassCastException.
                val resource = param as Resource<*>?
                owner.lifecycleScope.launchWhenStarted(EventDetailsLaunchBlock(owner))
                with(owner.binding) {
                    // A resource that passes isSuccessWithData hides the content group and shows
                    // the empty view with its action. Any other resource gets the reverse.
                    if (com.google.common.util.concurrent.CommonHelpers.isSuccessWithData(resource)) {
                        contentGroup.visibility = View.GONE
                        emptyStateView.visibility = View.VISIBLE
                        emptyStateAction.visibility = View.VISIBLE
                    } else {
                        contentGroup.visibility = View.VISIBLE
                        emptyStateView.visibility = View.GONE
                        emptyStateAction.visibility = View.GONE
                    }
                }
            }
        }
    }
}
