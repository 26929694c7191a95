/*
 * Runs one feed-fragment callback chosen by the kind code: it opens the search dialog, reloads by
 * tab, hands a resource to subscribe, shows or clears the new-feeds bubble, or selects a tab from
 * a pending URL. The parameter's expected type depends on the kind, and a value of the wrong type
 * fails at the cast. Kind 3 writes the count into the binding's tab model, sets avatar visibility
 * and images, and then shows the bubble.
 */
package app.social.feed

import android.view.View
import androidx.core.view.children
import app.binding.SocialBestsBinding
import app.image.loadImageWithErrorImage
import app.social3.SearchDialogFragment
import com.oblelia.data.model.socialnew.social_coupons.new_feeds_count.SocialCouponsNewFeedsCountResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.widgets.CircularImageView
import kotlin.jvm.functions.Function1

internal class SocialFeedCallback(
    private val fragment: QuaveNixFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        when (kind) {
            0 -> SearchDialogFragment().show(fragment.childFragmentManager, "TopSearchDialogFragment")
            1 -> fragment.getByTab()
            2 -> fragment.subscribe(param as Resource<*>)
            3 -> {
                // A null response changes nothing, and a count of "0" clears the bubble instead of
                // showing it.
                val newFeedsCount = param as SocialCouponsNewFeedsCountResponse?
                if (newFeedsCount != null) {
                    if (newFeedsCount.count == "0") {
                        fragment.resetNewFeedsBubble()
                    } else {
                        (fragment.binding as SocialBestsBinding).tabModel.textNewFeedsCount.text = newFeedsCount.count
                        // Visible avatars follow the count. "1" hides both extra avatars, "2"
                        // shows avatar2 only, and "3" or more shows both. A non-numeric count is
                        // treated as 0. Each image child of the avatar container then loads the
                        // avatar at its own index, or null past the end of the list.
                        val countInInt = newFeedsCount.count.toIntOrNull()
                        (fragment.binding as SocialBestsBinding).tabModel.avatar3.visibility = if ((countInInt ?: 0) > 2) View.VISIBLE else View.GONE
                        (fragment.binding as SocialBestsBinding).tabModel.avatar2.visibility = if ((countInInt ?: 0) > 1) View.VISIBLE else View.GONE
                        // "100+" is not numeric, so both extra avatars are forced visible
                        if (newFeedsCount.count == "100+") {
                            (fragment.binding as SocialBestsBinding).tabModel.avatar3.visibility = View.VISIBLE
                            (fragment.binding as SocialBestsBinding).tabModel.avatar2.visibility = View.VISIBLE
                        }
                        (fragment.binding as SocialBestsBinding).tabModel.constraintAvatars.children.forEachIndexed { index, view ->
                            (view as? CircularImageView)?.let { loadImageWithErrorImage(newFeedsCount.avatars?.getOrNull(index), it) }
                        }
                        (fragment.binding as SocialBestsBinding).tabModel.newFeedsBubbleParent.visibility = View.VISIBLE
                    }
                }
            }

            4 -> {
                // Only true clears the bubble; false leaves it as it is.
                if (param as Boolean) {
                    fragment.resetNewFeedsBubble()
                }
            }

            else -> {
                // Any other kind expects a tab URL. After the tab is selected, the pending URL in
                // the view model is reset to null, and a null parameter does nothing.
                val type = param as String?
                if (type != null) {
                    fragment.selectTabByUrl(type)
                    fragment.socialViewModel.pendingTabUrl.postValue(null)
                }
            }
        }
    }
}
