/*
 * Bundles small callbacks, chosen by caseIndex, around an untyped target. Case 0 renders or
 * abandons the contract in ContractActivity, and case 1 is the switchMap function that
 * ContractViewModel applies to inputLiveData. Case 2 toggles a bulletin item in BulletinAdapter,
 * case 3 forwards a widget click, and any other index formats one element of a collection. Cases
 * 0, 2 and 3 return Unit.
 */
package contract_activity

import android.view.View
import app.binding.FragmentToolbarWebBinding
import com.oblelia.oblelia_mobile_android.ui.contract_activity.ContractActivity
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.login.ContractResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.SocialPopularEventItemComponent
import livedata.LiveDataUtils
import repository.RepositoryResource
import app.social4.BulletinAdapter
import app.social4.UserWidgetViewHolder

class ContractLambda(
    val target: Any,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val resource = input as Resource<*>
                when {
                    // Only a successful Resource that carries data is rendered; LOADING changes
                    // nothing, and ERROR closes the activity.
                    resource.status === Status.SUCCESS && resource.data != null -> {
                        (target as ContractActivity).binding<FragmentToolbarWebBinding>().webView.loadDataWithBaseURL(
                            null,
                            (resource.data as ContractResponse).contractText,
                            "text/html",
                            "UTF-8",
                            null
                        )
                    }

                    resource.status === Status.ERROR -> {
                        (target as ContractActivity).finish()
                    }
                }
            }

            1 -> {
                // No request flag yet: hand back a placeholder instead of loading the contract
                return if (input == null) {
                    LiveDataUtils.of(null)
                } else {
                    val repository = (target as ContractViewModel).repository
                    // Any non-null flag, true or false, starts a fresh load, and switchMap drops
                    // the previous LiveData each time inputLiveData changes.
                    RepositoryResource(repository, repository.apiService, repository.appExecutors, 2).asLiveData()
                }
            }

            2 -> {
                input as View
                val bulletinItem = input.tag as BulletinItem
                (input as SocialPopularEventItemComponent).run {
                    // state is read after the toggle, so the adapter receives the item's state as
                    // it stands after this tap.
                    if (state) deselect() else select()
                    (target as BulletinAdapter).resources(
                        (target as BulletinAdapter).items,
                        bulletinItem,
                        state
                    )
                }
            }

            3 -> {
                (target as UserWidgetViewHolder).clickListener.onItemClick()
            }

            else -> return if (input === target) "(this Collection)" else input.toString()
        }
        return Unit
    }
}
