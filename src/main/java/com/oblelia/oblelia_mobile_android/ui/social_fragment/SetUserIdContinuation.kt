/*
 * Asks for confirmation and, if the user accepts, stores the user id on the social view model and
 * starts SelectPlayerFlowJob in the view model's scope on its dispatcher.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import androidx.lifecycle.viewModelScope
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.social2.SelectPlayerFlowJob

class SetUserIdContinuation(
    private val fragment: DashboardFragment,
    private val message: String,
    private val userId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val confirmed = DialogUtils.showConfirmation(
            fragment.requireContext(),
            title = 2131951718,
            message = message,
        )
        if (confirmed) {
            val viewModel = fragment.socialViewModel
            // The id is assigned on the view model before the job is launched.
            viewModel.selectedUserId = userId
            viewModel.viewModelScope.launch(viewModel.dispatcher, block = SelectPlayerFlowJob(viewModel, userId))
        }
        // Cancels the caller's scope whether or not the user confirmed; the selection job is
        // unaffected because it runs in viewModelScope.
        scope.cancel()
    }
}
