/*
 * Sends the entered amount through profileViewModel.requestSelectedPlayer and reflects the
 * outcome. The input is cleared while loading and restored if no post comes back. An error is
 * shown in a dialog that can lead to TwoFactorFragment, and a returned post is put at the top of
 * the feed.
 */
package app.coupon3

import android.os.Bundle
import app.binding.AuthorCouponBinding
import app.fragments2.TwoFactorFragment
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import tabs.navigation.FragmentTransactionType

suspend fun SocialProfileFragment.sendPost(
    binding: AuthorCouponBinding,
    fragment: SocialProfileFragment
) {
    val amount = binding.amountInput.text.toString()

    // Whitespace-only input counts as blank, so no loading or request happens.
    if (amount.isBlank()) return

    fragment.showLoading()
    binding.amountInput.setText("")

    // 1. Call the ViewModel method
    val result: Pair<SocialFeed?, String?> =
        fragment.profileViewModel.requestSelectedPlayer(amount)

    val (postData, errorMessage) = result
    // 2. Hide the loading indicator
    fragment.hideLoading()

    // 3. Handle UI restoration on failure
    if (postData == null) {
        binding.amountInput.setText(amount)
    }

    // 4. Handle error dialod
    if (errorMessage != null) {
        val userWantsToProceed = DialogUtils.showChoiceAndAwait(
            fragment.requireContext(),
            message = errorMessage,
            positiveText = R.string.ok
        )

        // Proceeding replaces the screen with TwoFactorFragment and returns, so a post that came
        // back together with an error is never added to the feed.
        if (userWantsToProceed) {
            fragment.navigationManager?.let { manager ->
                val fragment = TwoFactorFragment().apply {
                    val bundle = Bundle().apply {
                        putBoolean("has_notification", false)
                        putBoolean("pv", true)
                    }
                    arguments = bundle
                }

                manager.replaceFragment(fragment, FragmentTransactionType.Replace)
            }
            return
        }
    }

    // 5. Handle Post Data if it exists
    if (postData != null) {
        fragment.feedAdapter.feeds.add(0, postData)
        fragment.feedAdapter.notifyItemRangeInserted(0, 1)
    }

    // 6. Final UI sync
    fragment.feedAdapter.notifyDataSetChanged()
}
