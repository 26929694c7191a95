/*
 * Submits the query field's text through the dialog's SocialViewModel, reports the outcome in a
 * toast and then closes the dialog. Both buttons stay disabled while requestSelectedPlayer
 * suspends, so a second submit cannot start meanwhile.
 */
package app.social3

import androidx.appcompat.widget.AppCompatEditText
import app.binding.FollowInputBinding
import app.coupon.model.SocialViewModel
import com.oblelia.oblelia_mobile_android.util.StatusStyle
import com.oblelia.oblelia_mobile_android.util.ToastBuilder

suspend fun CircleWinnerSearchDialogFragment.submitSearch(
  binding: FollowInputBinding,
  queryInput: AppCompatEditText
) {
    binding.closeButton.isEnabled = false
    binding.submitButton.isEnabled = false
    val viewModel: SocialViewModel = winnerViewModel
    val query: String = queryInput.text.toString()
    // The first element is the posted feed, null on failure; the second is an SF1100 message, else null.
    val (feed, message) = viewModel.requestSelectedPlayer(query)
    val toastBuilder = ToastBuilder()
    toastBuilder.context = requireContext()
    toastBuilder.gravity = 48
    toastBuilder.toastType = if (feed != null) StatusStyle.SUCCESS else StatusStyle.ERROR
    // A message from the view model takes precedence; otherwise the text depends on the feed, e.g.
    // a null feed and null message shows common_error.
    toastBuilder.content = message ?: getString(if (feed != null) com.oblelia.oblelia_mobile_android.R.string.feed_shared else com.oblelia.oblelia_mobile_android.R.string.common_error)
    toastBuilder.createToast().show()
    // These steps run only if requestSelectedPlayer returns; an exception propagates past them and
    // leaves both buttons disabled.
    binding.closeButton.isEnabled = true
    binding.submitButton.isEnabled = true
    queryInput.clearFocus()
    dismissAllowingStateLoss()
}

/** The same search under the name the dialog's search button starts. */
class SearchCoroutine(
    private val binding: FollowInputBinding,
    private val fragment: CircleWinnerSearchDialogFragment,
    private val queryInput: android.widget.EditText
) {
    /**
     * The cast throws ClassCastException when the field is a plain EditText.
     */
    suspend operator fun invoke() = fragment.submitSearch(binding, queryInput as AppCompatEditText)
}
