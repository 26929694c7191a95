/*
 * Handles the results for a SocialWidgetFragment, with the kind fixed at construction choosing the
 * case. Kinds 0 and 1 fill the widget's adapter and show the root only for a non-empty list. Kinds
 * 2 and 3 update the follow state. Kind 4 records whether the widget is embedded, reloads it and
 * runs pending actions. Any other kind opens the list screen for the widget's card type. A value
 * of the wrong type fails its cast.
 */
package app.discover.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.widgets.WidgetType
import com.google.common.util.concurrent.CommonHelpers
import com.oblelia.data.model.BaseResponse
import com.oblelia.data.model.socialnew.kings.SocialBestsResponseData
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.StatusStyle
import com.oblelia.oblelia_mobile_android.util.ToastBuilder
import com.oblelia.oblelia_mobile_android.vo.TapiResult
import com.oblelia.oblelia_mobile_android.vo.profile.follow.FollowStatusData
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import kotlinx.coroutines.launch
import tabs.navigation.FragmentTransactionType

class WidgetEventHandler(
    private val widget: SocialWidgetFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null response leaves loadingFlow and visibility unchanged. A non-null response
                // with null data fails the Collection cast.
                val response = (value as TapiResult<*>).result().first as BaseResponse<*>?

                if (response != null) {
                    widget.discoverViewModel.loadingFlow.value = false

                    if (!(response.data as Collection<*>).isEmpty()) {
                        widget.binding.root.setVisibility(0)
                        widget.adapter.replaceItems(response.data as List<Any>)
                    } else {
                        widget.binding.root.setVisibility(8)
                    }
                }
            }

            1 -> {
                // Only a success with data counts. Null data or null results leave the root's
                // visibility as it was, and an empty results list hides it.
                val resource = value as Resource<*>

                if (CommonHelpers.isSuccessWithData(resource)) {
                    val data = resource.data as SocialBestsResponseData?
                    if (data != null) {
                        val results = data.results
                        if (results != null) {
                            if (!results.isEmpty()) {
                                widget.binding.root.setVisibility(0)
                                widget.adapter.replaceItems(results)
                            } else {
                                widget.binding.root.setVisibility(8)
                            }
                        }
                    }
                }
            }

            2 -> {
                val resource = value as Resource<*>

                if (CommonHelpers.isSuccessWithData(resource)) {
                    val data = resource.data as FollowStatusData?

                    if (data != null) {
                        widget.adapter.updateFollowState(
                            data.followedStatus,
                            widget.widgetViewModel.currentUserId,
                        )
                    }
                } else if (resource.status == Status.ERROR) {
                    // On ERROR the follow state resets to -1 and an error toast is shown. Any
                    // other failed status is ignored.
                    widget.adapter.updateFollowState(
                        -1,
                        widget.widgetViewModel.currentUserId,
                    )

                    ToastBuilder().apply {
                        context = widget.requireContext()
                        gravity = 48
                        setStyle(StatusStyle.ERROR)
                        message = widget.getString(R.string.have_commited_an_error)
                    }.createToast().show()
                }
            }

            3 -> {
                if (CommonHelpers.isSuccessWithData(value as Resource<*>)) {
                    // This sets the follow state to 0 only when CommonHelpers.isSuccessWithData accepts the resource. Any
                    // other status is ignored.
                    widget.adapter.updateFollowState(
                        0,
                        widget.widgetViewModel.currentUserId,
                    )
                }
            }

            4 -> {
                val resource = value as Resource<*>
                // isEmbedded is set before loadWidgetData(false) runs, and the reload happens on
                // both success and failure.
                widget.isEmbedded = CommonHelpers.isSuccessWithData(resource)
                widget.loadWidgetData(false)

                if (CommonHelpers.isSuccessWithData(resource)) {
                    // The pending feed opens in the fragment's lifecycleScope, and pendingFeedId
                    // is not reset here. pendingUserId is cleared after its follow is requested.
                    widget.pendingFeedId?.let { pendingFeedId ->
                        widget.lifecycleScope.launch(block = OpenFeedSuspendLambda(widget, pendingFeedId))
                    }

                    widget.pendingUserId?.let { pendingUserId ->
                        widget.widgetViewModel.followUser(pendingUserId)
                        widget.pendingUserId = null
                    }
                }
            }

            else -> {
                value as View

                // Only the POPULAR_COUPONS and WINNER_USERS card types map to their list types.
                // Any other type throws IllegalArgumentException before anything opens.
                val widgetListType = when (widget.widgetType) {
                    WidgetType.POPULAR_COUPONS_WIDGET_CARD_TYPE -> WidgetType.POPULAR_COUPONS_WIDGET_LIST_TYPE
                    WidgetType.WINNER_USERS_WIDGET_CARD_TYPE -> WidgetType.WINNER_USERS_WIDGET_LIST_TYPE
                    else -> throw IllegalArgumentException("Wrong Widget Type")
                }

                val circularUserWidgetFragment = CircularUserWidgetFragment()
                val args = Bundle()
                args.putSerializable("ARG_WIDGET_LIST_TYPE", widgetListType)
                circularUserWidgetFragment.arguments = args

                (widget.activity as MainActivity).dimEnabled = false
                // Dimming is turned off through a MainActivity cast before the Replace, so a
                // different or missing activity fails that cast.
                widget.navigationManager?.navigateTo(circularUserWidgetFragment, FragmentTransactionType.Replace)
            }
        }
    }
}
