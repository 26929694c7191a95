/*
 * Carries out one of several UI actions, chosen by the integer id, on two untyped payloads whose
 * types depend on that id. Id 11 marks the registration form's fields with server validation
 * errors and scrolls to the first one. Id 12 focuses a field and opens either its dropdown or the
 * keyboard. Id 27 loads a coupon's events, multiplier and systems into the main screen, and 28
 * sets the multiplier text from a coupon fragment. Every other id focuses a comment input and
 * toggles the keyboard. The casts are unchecked, so a payload of the wrong type for its id throws
 * ClassCastException when run.
 */
package app.dispatch2

import app.binding.CommentBarBinding
import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.EditText


import app.collections.CollectionUtils
import app.json.JsonArrayWrapper
import app.leak.CrashReporter
import app.extensions.showInputErrorWithIcon
import app.image.AppUtils
import app.fonts.TraceUtils

import com.facebook.AccessToken
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.obsalio.Obsalio
import com.obsalio.ObsalioConfiguration
import com.obsalio.callbacks.NMInitSessionListener
import com.oblelia.oblelia_mobile_android.ui.main_activity.LiveEventUpdater
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.BaseCouponFragment
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets.PopularBetsFragment
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorRowView
import mapping.toBetSlipEvent

import java.util.ArrayList
import java.util.Date
import java.util.Timer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * id selects the branch in run, and obj and obj2 change roles per id: for 11 obj is the
 * RegisterActivity, while for 12 and 27 obj2 is the activity.
 */
class RunnableTask(@JvmField val id: Int, @JvmField val obj : Any?, @JvmField val obj2 : Any?): Runnable {
    override fun run() {
        when(id){
            11 -> {
                // obj2 is cast before the loading indicator is hidden, so a payload that is not a
                // Resource throws and the loading indicator stays visible.
                val errorData: String? = (obj2 as Resource<*>).errorData
                val act: RegisterActivity = obj as RegisterActivity
                // Loading is hidden even when no errors follow.
                act.hideLoading()
                // Holds only the first errored field in array order, so the later scroll goes to
                // the earliest reported error rather than the last one.
                var firstField: View? = null

                // With null errorData the branch ends after hiding the loading indicator.
                if (errorData != null) {
                    try {
                        val jsonArrayErrors = JsonArrayWrapper(
                            errorData
                        )
                        // The upper bound is size - 1, so an empty array gives the range 0..-1
                        // with no iterations and no scroll; three errors give i = 0, 1, 2.
                        for(i in 0..jsonArrayErrors.values.size - 1) {
                            // error path and error message
                            val errorPath =
                                jsonArrayErrors.getObject(i).optString("path")
                            val errorMessage =
                                jsonArrayErrors.getObject(i).optString("message")

                            // set error message and focus for fields
                            when (errorPath) {
                                "email" -> {
                                    act.binding.lastNameLayout.showInputErrorWithIcon(
                                        errorMessage, true
                                    )
                                    if (firstField == null) {
                                        firstField = act.binding.lastNameLayout
                                    }
                                }
                                "ssn" -> {
                                    act.binding.firstNameLayout.showInputErrorWithIcon(
                                        errorMessage, true
                                    )

                                    if (firstField == null) {
                                        firstField = act.binding.firstNameEdit
                                    }
                                }
                                "mobile" -> {
                                    act.binding.phoneLayout.showInputErrorWithIcon(
                                        errorMessage, true
                                    )
                                    if (firstField == null) {
                                        firstField = act.binding.phoneLayout
                                    }
                                }
                                "password" -> {
                                    act.binding.passwordLayout.showInputErrorWithIcon(
                                        errorMessage, false
                                    )
                                    if (firstField == null) {
                                        firstField = act.binding.passwordLayout
                                    }

                                }
                                "birthDate" -> {
                                    // The date picker has no input layout, so its validity and
                                    // message are set on it directly.
                                    act.binding.birthDatePicker.setValid(false)
                                    act.binding.birthDatePicker.setMessageText(errorMessage)
                                    if (firstField == null) {
                                        firstField = act.binding.birthDatePicker
                                    }
                                }
                                else -> {
                                }
                            }
                        }

                        // Scrolling happens once, after every error has been applied.
                        if (firstField != null) {
                            act.scrollToField(firstField)
                        }

                    } catch (e: Exception) {
                        // A parse failure part way through stops the loop: fields already marked
                        // keep their errors, but no scroll takes place.
                        e.printStackTrace()
                    }

                }
            }
            12 -> {
                // Here obj is the view to focus and obj2 is the RegisterActivity.
                val editText: View = obj as View
                editText.requestFocus()
                // This local id shadows the constructor's id property inside this branch.
                val id: Int = editText.getId()
                // Both the dropdown layout and its input open the dropdown list instead of the
                // keyboard; any other view has the keyboard toggled.
                if (id == (obj2 as RegisterActivity).binding.dropdownLayout.getId()) {
                    (obj2 as RegisterActivity).binding.dropdownInput.showDropDown()
                } else if (id == (obj2 as RegisterActivity).binding.dropdownInput.getId()) {
                    (obj2 as RegisterActivity).binding.dropdownInput.showDropDown()
                } else {
                    AppUtils.toggleKeyboard(
                        2,
                        obj2 as RegisterActivity
                    )
                }
            }
            // Ids 0 to 10 and 13 to 26 ran the callbacks of libraries this build takes as jars (the
            // SDKs' event queues, indexing, job scheduling, Firestore, Obsalio, Dortatix); they are left
            // to those libraries.
            27 -> {
                // Here obj is the coupon and obj2 is the MainActivity.
                val coupon = obj as Coupon
                // Each playable event is mapped to a bet slip event and toggled into the slip in
                // coupon order.
                for (x in coupon.playableEvents()){
                    (obj2 as MainActivity).toggleJalveDorEvent(true, coupon.toBetSlipEvent(x), true)
                }

                // A null multiplier skips both the view model update and the LiveEventUpdater.
                // post queues that updater to run later on the UI thread rather than immediately.
                coupon.multiplier?.toInt()?.let {
                    (obj2 as MainActivity).mainViewModel.updateMultiplier(it)
                    (obj2 as MainActivity).binding.jalveDorView.post(LiveEventUpdater(obj2 as MainActivity, it, 1))
                }
                // Only a non-empty system string is pushed to the row text, the view and the view
                // model.
                if(!coupon.system?.isEmpty()!!){
                    ((obj2 as MainActivity).binding.jalveDorView.binding.content.coupon.systemRow as JalveDorRowView)
                        .setTrailingSystemText(coupon.system!!)
                    (obj2 as MainActivity).binding.jalveDorView.setSystems(coupon.system!!)
                    (obj2 as MainActivity).mainViewModel.updateSystems(coupon.system!!)

                }
                (obj2 as MainActivity).mainViewModel.couponLoaded.value = true
            }
            // Here obj is a coupon fragment whose activity is expected to be MainActivity, and
            // obj2 is the coupon.
            28 -> {
                val len = (obj as BaseCouponFragment<*>).activity
                (len as (MainActivity)).binding.jalveDorView.setMultiplier(
                    (obj2 as Coupon).multiplier!!.toString())
            }
            else -> {
                (obj as CommentBarBinding).commentInput.requestFocus()
                // In this branch obj is the comment bar binding and obj2 the PopularBetsFragment,
                // whose context is handed to the keyboard toggle.
                AppUtils.toggleKeyboard(
                    2,
                    ((obj2 as PopularBetsFragment).context)
                )
            }
        }
    }


}
