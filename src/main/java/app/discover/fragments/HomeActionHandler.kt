/*
 * Turns clicks on the SocialHighlightsFragment home screen into navigation, with the action code
 * fixed when the handler is built.
 */
package app.discover.fragments

import androidx.core.os.bundleOf
import app.analytics.AnalyticsEvents
import app.fragments.LiveStreamBulletinFragment
import com.google.common.util.concurrent.CommonHelpers
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import tabs.navigation.FragmentTransactionType

/**
 * Action codes: 0 opens the live stream list, 1 opens branch events for the selected branch, and
 * any other code hands the value to CommonHelpers.isSuccessWithData.
 */
internal class HomeActionHandler(
  private val fragment: SocialHighlightsFragment,
  private val action: Int
) : (Any?) -> Unit {

  override fun invoke(value: Any?) {
    when (action) {
      0 -> {
        val context = fragment.requireContext()
        // The click is logged to analytics before the live stream list is shown; nothing is shown
        // if navigationManager is null.
        AnalyticsEvents.sendCustomEvent(
          context,
          arrayListOf(AnalyticsLabel.CATEGORY_HOMEPAGE),
          AnalyticsLabel.CLICKED_BUTTON,
          AnalyticsLabel.LABEL_LIVE_STREAM
        )
        fragment.navigationManager?.showFragment(LiveStreamBulletinFragment(), FragmentTransactionType.Replace)
      }
      1 -> {
        // selectedBranchId may still be null when no branch was picked; BranchEventsFragment then
        // reads 0 from its arguments.
        val branchId = fragment.selectedBranchId
        val fragment2 = BranchEventsFragment()
        fragment2.arguments = bundleOf("ARG_BRANCH_ID" to branchId)
        fragment.navigationManager?.openFragment(fragment2, FragmentTransactionType.Add, true)
      }
      else -> {
        // The check's return value is not used, and a value that is not a Resource throws on the
        // cast.
        CommonHelpers.isSuccessWithData(value as Resource<*>)
      }
    }
  }
}
