/*
 * Shows a choice dialog with a delete button and returns whatever showChoiceAndAwait yields once
 * the user answers.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.showChoiceAndAwait
import kotlinx.coroutines.coroutineScope

suspend fun BaseSocialFeedFragment<*>.confirmDialogCoroutine() =
    coroutineScope {
        requireContext().showChoiceAndAwait(
            message = 2131952954,
            positiveButtonText = R.string.single_delete
        )
    }
