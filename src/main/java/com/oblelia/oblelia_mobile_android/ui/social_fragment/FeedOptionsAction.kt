/*
 * Shows the options menu for a feed and carries out the chosen action. The menu is built from the
 * feed's ownership and permission flags and shown in a suspending bottom-sheet picker. The
 * returned option is then compared against the BaseSocialFeedFragment constants. Most branches
 * first log an analytics event and then act: toggling comments through commentViewModel, copying a
 * web link, deleting after a confirm dialog, or opening the report flow. A null result matches no
 * branch, so nothing happens.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.oblelia.data.BuildConfig
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.StatusStyle
import com.oblelia.oblelia_mobile_android.util.ToastBuilder
import com.oblelia.oblelia_mobile_android.util.AppUtils.copyToClipboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class FeedOptionsAction(
    private val fragment: BaseSocialFeedFragment<*>,
    private val feed: SocialFeed
) {

    suspend fun perform() {
        feed.run {
            val optionsList: MutableList<BottomSheetDialogOption> = mutableListOf()
            // The owner gets a toggle that matches the current state: CLOSE_COMMENTS while
            // comments are allowed and OPEN_COMMENTS otherwise. Other users get COMPLAIN in that
            // slot. For example, an owned, deletable feed with comments open yields
            // CLOSE_COMMENTS, COPY_LINK, DELETE, CANCEL.
            if (this.isMyFeed) {
                optionsList.add(
                    if (this.canAddComment)
                        BaseSocialFeedFragment.CLOSE_COMMENTS
                    else
                        BaseSocialFeedFragment.OPEN_COMMENTS
                )
            } else {
                optionsList.add(BaseSocialFeedFragment.COMPLAIN)
            }
            optionsList.add(BaseSocialFeedFragment.COPY_LINK)
            if (this.canDelete) {
                optionsList.add(BaseSocialFeedFragment.DELETE)
            }
            // CANCEL is always appended after every other option.
            optionsList.add(BaseSocialFeedFragment.CANCEL)
            // Header option: title and colour resources
            val selectedOption =
                fragment.requireContext().showBottomSheetDialogOptionPicker(
                    optionsList,
                    BottomSheetDialogOption(2131951824, 2131100293)
                )
            if (selectedOption == BaseSocialFeedFragment.CLOSE_COMMENTS
                    || selectedOption == BaseSocialFeedFragment.OPEN_COMMENTS
            ) {
                if (selectedOption == BaseSocialFeedFragment.CLOSE_COMMENTS) {
                    fragment.requireContext().sendCustomEvent(
                            AnalyticsLabel.ACCOUNT, AnalyticsLabel.CATEGORY_MY_FEED, AnalyticsLabel.LABEL_OTHER,
                            action = AnalyticsLabel.ACTION_CLICKED_CONFIRMATION, label = AnalyticsLabel.LABEL_CLOSE_TO_COMMENT
                    )
                } else {
                    fragment.requireContext().sendCustomEvent(
                            AnalyticsLabel.ACCOUNT, AnalyticsLabel.CATEGORY_MY_FEED, AnalyticsLabel.LABEL_OTHER,
                            action = AnalyticsLabel.ACTION_CLICKED_CONFIRMATION, label = AnalyticsLabel.LABEL_OPEN_TO_COMMENT
                    )
                }
                // Both toggle choices make this same call, and only the analytics label above
                // differs between them.
                fragment.commentViewModel.toggleComment(this, callback = SocialFeedActionCallback(this, fragment, 0))
            } else if (selectedOption == BaseSocialFeedFragment.COPY_LINK) {
                // The link is the web base URL, then a fixed path, then the feed id. For example,
                // an id of 42 makes the URL end in /42. The toast that follows confirms the copy.
                val url = "${BuildConfig.BASE_WEB_URL}/sosyal/kupon-detayi/${this.id}"
                copyToClipboard(fragment.requireContext(), url)
                fragment.showToast(fragment.getString(R.string.dlg_lnk_msg), StatusStyle.WARNING)
            } else if (selectedOption == BaseSocialFeedFragment.DELETE) {
				fragment.requireContext().sendCustomEvent(
						AnalyticsLabel.ACCOUNT, AnalyticsLabel.CATEGORY_MY_FEED, AnalyticsLabel.LABEL_OTHER,
						action = AnalyticsLabel.ACTION_CLICKED_CONFIRMATION, label = AnalyticsLabel.LABEL_DELETE
				)
                // The confirm dialog is shown on the main dispatcher, and this coroutine suspends
                // until the user answers. Its Boolean result decides whether deletion starts.
                val confirmedDelete = withContext(Dispatchers.Main) {
                    fragment.requireContext().showConfirmDialog(
                        message = fragment.getString(R.string.delete_comment_ok_text),
                        positiveText = fragment.getString(R.string.delete),
                        negativeText = fragment.getString(R.string.lbl_cancel)
                    )
                }
                if (confirmedDelete) {
                    // Deletion is launched in the fragment's lifecycleScope rather than awaited,
                    // so perform returns first and the job is cancelled along with the fragment's
                    // lifecycle. this@run refers to the feed because, inside launch, this is the
                    // coroutine scope.
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        fragment.deleteFeedCoroutine(this@run)
                    }
                }
            } else if (selectedOption == BaseSocialFeedFragment.COMPLAIN) {
				fragment.requireContext().sendCustomEvent(
						AnalyticsLabel.ACCOUNT, AnalyticsLabel.CATEGORY_FEED, AnalyticsLabel.LABEL_OTHER,
						action = AnalyticsLabel.ACTION_CLICKED_CONFIRMATION, label = AnalyticsLabel.LABEL_COMPLAIN
				)
                // The report flow is also launched separately in lifecycleScope and is not
                // awaited.
                fragment.lifecycleScope.launch {
                    fragment.showReportOptionsCoroutine(this@run)
                }
            } else if (selectedOption == BaseSocialFeedFragment.CANCEL) {
				if (this.isMyFeed) {
					fragment.requireContext().sendCustomEvent(
							AnalyticsLabel.ACCOUNT, AnalyticsLabel.CATEGORY_FEED, AnalyticsLabel.LABEL_OTHER,
							action = AnalyticsLabel.ACTION_CLICKED_CONFIRMATION, label = AnalyticsLabel.LABEL_CANCEL
					)
				} else {
					fragment.requireContext().sendCustomEvent(
							AnalyticsLabel.ACCOUNT, AnalyticsLabel.CATEGORY_MY_FEED, AnalyticsLabel.LABEL_OTHER,
							action = AnalyticsLabel.ACTION_CLICKED_CONFIRMATION, label = AnalyticsLabel.LABEL_CANCEL
					)
				}
			}
        }
    }
}
