/*
 * LiveData observer that turns Resource updates into UI for a BelrabexPlayFragment. Indexes 0 and
 * 1 show loading on LOADING, and on SUCCESS or ERROR hide it and open a dialog. Any other index
 * hands the value to onResultLoaded. Indexes 0 and 1 ignore null values. Dialog buttons receive
 * ActionRunnable and DialogActionCallback instances, so the follow-up work runs when the user
 * picks one.
 */
package app.belrabex

import androidx.lifecycle.Observer
import com.oblelia.oblelia_mobile_android.vo.belrabex.BelraBexSuccesResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.vo.AdjustEvents
import com.oblelia.data.BuildConfig
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import android.os.Bundle
import app.dialogs.DialogActionCallback
import app.image.AppUtils

class ResourceObserver (
    private val fragment: BelrabexPlayFragment,
    private val index: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(index) {
            0 -> {
                (it as Resource<*>?)?.run {
                    if (this.status == Status.SUCCESS) {
                        fragment.hideLoading()
                        // On success the dialog gets runnable 6, which resets the kolons, and
                        // runnable 7, which refreshes coupons; on error it gets runnable 8, which
                        // falls to ActionRunnable's default and saves the coupon again.
                        BestsFlowCollector.show(fragment.childFragmentManager, true, DialogActionCallback(7), ActionRunnable(fragment, 6), ActionRunnable(fragment, 7))
                    } else if (this.status == Status.ERROR) {
                        fragment.hideLoading()
                        BestsFlowCollector.show(fragment.childFragmentManager, false, ActionRunnable(fragment, 8), DialogActionCallback(7), DialogActionCallback(7))
                    } else if (this.status == Status.LOADING) {
                        fragment.showLoading()
                    }
                }
            }

            1 -> {
                (it as Resource<BelraBexSuccesResponse>?)?.run {
                    if (this.status == Status.SUCCESS) {
                        fragment.hideLoading()
                        // If data or its cost is null, revenue is logged as 0.0.
                        AppUtils.trackAdjustRevenueEvent(BelrabexPlayFragment::class, AdjustEvents.revenue, this.data?.cost ?: 0.0, BuildConfig.APP_CURRENCY)
                        (fragment.activity as MainActivity).mainViewModel.setPush()
                        // The dialog and the reset run only while the fragment has a context;
                        // playResult is cleared either way.
                        if (fragment.context != null) {
                            // The dialog's runnables are static fields rather than arguments, so
                            // they are assigned right before show and replace any earlier ones.
                            BelrabexPlaySuccessDialog.runnableMy = ActionRunnable(fragment, 2)
                            BelrabexPlaySuccessDialog.runnableNew = ActionRunnable(fragment, 3)
                            BelrabexPlaySuccessDialog().apply { arguments = Bundle() }
                                .show(fragment.childFragmentManager, "belrabex_play_success_modal")
                            BelrabexPlayFragment.resetKolons(fragment)
                        }
                        // Setting null re-enters this observer with a null value, which the ?.run
                        // skips, so the same result is not handled twice.
                        fragment.viewModel.playResult.value = null
                    } else if (this.status == Status.ERROR) {
                        fragment.hideLoading()
                        // The "BR406" error code opens the dialog in its alternative mode
                        when(this.errorCode) {
                            "BR406" -> {
                                PlayErrorDialog.show(fragment.childFragmentManager, true, this.message, DialogActionCallback(7), ActionRunnable(fragment, 4))
                            }
                            else -> {
                                // Any error code other than BR406 gets the standard dialog, whose
                                // retry path is runnable 5, onPlayErrorAction.
                                PlayErrorDialog.show(fragment.childFragmentManager, false, this.message, ActionRunnable(fragment, 5), DialogActionCallback(7))
                            }
                        }
                        fragment.viewModel.playResult.value = null
                    } else if (this.status == Status.LOADING) {
                        fragment.showLoading()
                    }
                }
            }

            else -> BelrabexPlayFragment.onResultLoaded(fragment, it as Resource<*>?)
        }
    }

}
