/*
 * Reacts to observed values for an event detail fragment, choosing one of six branches by the kind
 * fixed at construction. Resource values drive the loading indicator, an error snackbar and the
 * two coupon texts. A string starts a background load, a list is either hidden or shown as
 * coupons, and true shows a purchase toast.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import android.view.View
import androidx.lifecycle.lifecycleScope

import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.StatusStyle
import com.oblelia.oblelia_mobile_android.vo.event_detail.EventDetailStatistics
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import kotlinx.coroutines.launch

class EventDetailObservers(val fragment: EventSocialFragment, val kind:Int): Function1<Any?, Unit> {

    // Handles a value observed by the fragment; kind selects which one
    override fun invoke(value: Any?) {


        when (kind) {
            0 -> {
                // A null resource is allowed here and is handled by the last branch, which sets
                // the coupon texts from the cached feed instead.
                val resource = value as Resource<*>?
                if (resource != null) {
                    if (resource.status == Status.SUCCESS) {
                        fragment.hideLoading()
                        // On success both coupon texts are hidden, whatever the coupon count is.
                        fragment.binding2.couponDescriptionText.visibility = View.GONE
                        fragment.binding2.couponReminderText.visibility = View.GONE
                    } else if (resource.status == Status.LOADING) {
                        fragment.showLoading()
                    } else if (resource.status == Status.ERROR) {
                        fragment.hideLoading()
                        // A snackbar needs both a view and a message. It attaches to the parent
                        // when that is a BaseFragment, and otherwise to this fragment.
                        fragment.view?.let {
                            resource.message?.let { it1 ->
                                fragment.snackBarModule.showSnackbar(
                                    it, it1,
                                    error = true,
                                    isLengthLong = false,
                                    fragment = fragment.parentFragment as? BaseFragment<*> ?: fragment
                                )
                            }
                        }
                    }
                } else {
                    // A null count is taken as 0, so no feed or a count of 0 hides both texts,
                    // while a count of 3 shows them.
                    fragment.binding2.couponDescriptionText.visibility =if( fragment.viewModel.feedLiveData.value?.data?.couponCount?:0 == 0) View.GONE else View.VISIBLE
                    fragment.binding2.couponReminderText.visibility =if( fragment.viewModel.feedLiveData.value?.data?.couponCount?:0 == 0) View.GONE else View.VISIBLE
                }
            }
            1->{
                (value as String?)?.let { fragment.loadDataInBackground(it) }
            }
            2->{
                val list = value as List<*>?
                if(fragment.viewModel.loadFeedJob.isLoggedIn) {
                    fragment.binding2.couponsView.visibility = View.GONE
                }else fragment.lifecycleScope.launch {
                    fragment.showCoupons(list)
                }
            }
            3->{
                // Unlike kind 0, value must be a non-null Resource here.
                val resource = value as Resource<*>
                // A success without data matches no branch below, so the loading indicator is left
                // as it was.
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    fragment.hideLoading()
                    // The texts change only while the login data is absent: a count of 2 shows
                    // them, 0 hides them, and a negative count changes nothing.
                    if((resource.data as EventDetailStatistics).couponCount>0){
                        if((fragment.activity as MainActivity).loginViewModel.resultMessageView.value?.data==null) {
                            fragment.binding2.couponDescriptionText.visibility=View.VISIBLE
                            fragment.binding2.couponReminderText.visibility=View.VISIBLE
                        }
                    }else if((resource.data as EventDetailStatistics).couponCount==0){
                        if((fragment.activity as MainActivity).loginViewModel.resultMessageView.value?.data==null) {
                            fragment.binding2.couponDescriptionText.visibility=View.GONE
                            fragment.binding2.couponReminderText.visibility=View.GONE
                        }
                    }
                } else if (resource.status == Status.ERROR) {
                    fragment.hideLoading()
                    fragment.view?.let {
                        resource.message?.let { it1 ->
                            fragment.snackBarModule.showSnackbar(
                                it, it1,
                                error = true,
                                isLengthLong = false,
                                fragment = fragment.parentFragment as? BaseFragment<*> ?: fragment
                            )
                        }
                    }
                } else if (resource.status == Status.LOADING) {
                    fragment.showLoading()
                }
            }
            4->{
                // The value itself is ignored; any emission refreshes the page.
                fragment.viewModel.loadFeedJob.refreshPage()
            }
            else->{
                // Only a Boolean true acts; false or null does nothing.
                if(value==true){
                    val message=fragment.getString(R.string.toast_successul_bought_coupon)
                    fragment.showToast(message,  StatusStyle.SUCCESS)
                    // Clearing the value keeps the toast from repeating when the source redelivers
                    // its last value to a new observer.
                    fragment.selectedFeedViewModel.common.value = null
                }
            }
        }
    }
}
