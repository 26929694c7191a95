/*
 * Handles a new profile resource by reloading the selected profile, resetting the coupon filter to
 * CouponModel.DEFAULT, showing the activity's loading state and refreshing. Then, for the user's
 * own profile only, it shows the author performance views when the resource carries a graph.
 */
package app.coupon3

import androidx.core.view.isVisible
import com.oblelia.oblelia_mobile_android.R
import app.extensions.show
import app.profile.CouponModel
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource

suspend fun SocialProfileFragment.profileDataUpdateCoroutine(resource: Resource<MyProfileData>?) {
    resource?.data
    profileViewModel.loadSelectedProfile(currentPlayerId)
    applyFilter(CouponModel.DEFAULT, null)
    mainActivity.showLoadingState()

    refreshProfile()

    if (profileViewModel.isMyProfile.value == true) {
        val myProfileData: MyProfileData? = resource?.data
        val performanceGraph2 = myProfileData?.performanceGraph
        // Both conditions must hold: a null or empty graph, or an isAuthor that is not true,
        // leaves the views as they were.
        if (!performanceGraph2.isNullOrEmpty() && resource!!.data!!.isAuthor == true) {
            binding.infoBinding?.run {
                performanceText?.show()
                authorState?.show()
                performanceText?.text = getString(R.string.profile_performance_graph_score, performanceGraph2.size)
                authorState?.setup(performanceGraph2)
            }
        }
    }
}
