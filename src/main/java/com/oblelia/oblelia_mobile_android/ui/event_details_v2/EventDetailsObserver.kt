/*
 * Reacts to values pushed to an EventSocialFragment2, and the kind given at construction picks the
 * branch. Kind 1 reads event statistics to drive the loading state and the comments overlay. Kind
 * 2 hides the overlay on success, shows a snackbar on error, and on null derives the overlay from
 * the feed's comment count. Kind 0 loads data for a string, and any other kind resets the feed
 * job. Every branch touches the fragment's binding, which CommentsSetupCoroutine keeps within the
 * view's lifetime by observing with viewLifecycleOwner.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import android.view.View
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.vo.event_detail.EventDetailStatistics
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status

class EventDetailsObserver(
    private val fragment: EventSocialFragment2,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        with(fragment) {
            when (kind) {
                1 -> {
                    // A null value throws here, because the cast is to a non-null Resource.
                    val resource = value as Resource<*>
                    when {
                        resource.status == Status.SUCCESS && resource.data != null -> {
                            hideLoading()
                            val eventDetailStatistics = resource.data as EventDetailStatistics
                            // The overlay changes only while the login view model's result message
                            // has no data; otherwise its state is left alone. A count of 5 shows
                            // it, 0 hides it, and a negative count changes nothing.
                            if (eventDetailStatistics.commentCount > 0) {
                                val mainActivity = activity as MainActivity
                                if (mainActivity.loginViewModel.resultMessageView.value?.data == null) {
                                    binding.overlayView.visibility = View.VISIBLE
                                    binding.overlayText.visibility = View.VISIBLE
                                }
                            } else if (eventDetailStatistics.commentCount == 0) {
                                val mainActivity = activity as MainActivity
                                if (mainActivity.loginViewModel.resultMessageView.value?.data == null) {
                                    binding.overlayView.visibility = View.GONE
                                    binding.overlayText.visibility = View.GONE
                                }
                            }
                        }

                        // A null error message is passed on as an empty string.
                        resource.status == Status.ERROR -> {
                            hideLoading()
                            loadDataInBackground(resource.message ?: "")
                        }

                        resource.status == Status.LOADING -> {
                            showLoading()
                        }
                    }
                }

                2 -> {
                    // Unlike kind 1, null is accepted here and handled by the last branch.
                    val resource = value as Resource<*>?
                    if (resource != null) {
                        when (resource.status) {
                            Status.SUCCESS -> {
                                hideLoading()
                                binding.overlayView.visibility = View.GONE
                                binding.overlayText.visibility = View.GONE
                            }

                            Status.ERROR -> {
                                hideLoading()
                                // Nothing is shown when the fragment has no view or the resource
                                // has no message.
                                view?.let { snapshot ->
                                    resource.message?.let {
                                        val parent = parentFragment as? BaseFragment<*>
                                        // Use the grandparent fragment when it is a BaseFragment,
                                        // otherwise the fragment two levels above the social bottom sheet
                                        val target = if (parent?.parentFragment is BaseFragment<*>) {
                                            parent!!.parentFragment as BaseFragment<*>
                                        } else {
                                            // This path needs the grandparent to be a
                                            // BottomSheetSocialFragment and the fragment two
                                            // levels above it to be a BaseFragment, or the casts
                                            // throw.
                                            val sheet = (parentFragment as? BaseFragment<*>)?.parentFragment as BottomSheetSocialFragment
                                            sheet.parentFragment?.parentFragment as BaseFragment<*>
                                        }
                                        snackBarModule.showSnackbar(
                                            snapshot,
                                            it,
                                            true,
                                            false,
                                            target
                                        )
                                    }
                                }
                            }

                            Status.LOADING -> {
                                showLoading()
                            }

                            else -> {
                            }
                        }
                    } else {
                        // With no resource, the overlay and its text follow the latest feed. A
                        // comment count of 4 shows both, while 0 or an unloaded feed hides both.
                        binding.overlayView.visibility =
                            if ((commentsAndCouponsViewModel.feedLiveData.value?.data?.commentCount ?: 0) != 0) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        binding.overlayText.visibility =
                            if ((commentsAndCouponsViewModel.feedLiveData.value?.data?.commentCount ?: 0) == 0) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                    }
                }

                0 -> {
                    // A null string is ignored, and any other value, an empty one included, is
                    // loaded.
                    value as String?
                    if (value != null) loadDataInBackground(value)
                }

                else -> commentsAndCouponsViewModel.loadFeedJob.reset()
            }
        }
    }
}
