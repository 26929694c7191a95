package app.coupon.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.util.PaginationController
import com.oblelia.oblelia_mobile_android.vo.profile.PaginatedShallowProfile
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status

/** The profile page's selected circle tab: 0 pending requests, 1 followings, 2 followers, else blocked players. */
class ProfileViewState(val tab: Int)

/** One row of a circle list. */
class ProfileItemState(val profile: Any?)

/**
 * The lists ProfileViewModel derives from its queries: 0 followers, 1 followings, 2 pending requests
 * (the query is the profile id; true: 0 the phone's activation code, 1 the privacy settings), 3 the tab named by the query, 4 the tab of a ProfileViewState.
 */
class ProfileListTransform(private val viewModel: ProfileViewModel, private val kind: Int) : (Any?) -> LiveData<Resource<Any?>> {
    override fun invoke(query: Any?): LiveData<Resource<Any?>> {
        // The privacy screen asks for its settings with true.
        if (kind == 1 && query == true) viewModel.profileRepository.let {
            return app.remote.FinanceResourceFetch(it, it.appExecutors, it.connectionManager, 2).asLiveData()
        }
        // The phone activation sheet asks for a code sent to the phone with true.
        if (kind == 0 && query == true) viewModel.profileRepository.let {
            return app.remote.FinanceResourceFetch(it, it.appExecutors, it.connectionManager, 4).asLiveData()
        }
        val tab = when (kind) {
            0 -> 2
            1 -> 1
            2 -> 0
            3 -> (query as String?)?.toIntOrNull() ?: 0
            else -> (query as ProfileViewState).tab
        }
        return viewModel.profileRepository.getProfileTab(tab).asLiveData()
    }
}

/**
 * The own profile's answer becomes the profile state the screens show; the answer itself (loading, the profile or
 * the error) goes to followersCopy, which the account and information screens observe.
 */
class ProfileSummaryHandler(private val viewModel: ProfileViewModel) {
    fun run(resource: Resource<Any?>) {
        @Suppress("UNCHECKED_CAST")
        (viewModel.followersPageLive as MutableLiveData<Any>).postValue(resource)
        val data = resource.data
        if (resource.status == Status.SUCCESS && data is MyProfileData) {
            viewModel.profileState.postValue(data.toProfileState())
        }
    }
}

typealias ProfileStateHandler = ProfileSummaryHandler

/** A circle tab's answer, for the tab page's observers. */
class ProfileTabHandler(private val viewModel: ProfileViewModel) {
    fun run(resource: Resource<Any?>) = viewModel.tabPage.postValue(resource)
}

/** The next page (size 10) of the players the logged-in player blocked (the blocked-users screen's list); the controller learns whether it was the last. */
class LoadFollowersPageCoroutine(private val viewModel: ProfileViewModel) {
    suspend fun run(state: PaginationController): List<*>? = try {
        val payload = viewModel.profileRepository.secondaryApi.getBlockedUsers(state.pageCount + 1, null, 10, null).data as PaginatedShallowProfile
        state.isLastPage = !(payload.pagination.hasToPaginate || payload.pagination.hasNextPage)
        payload.list
    } catch (e: Exception) {
        null
    }
}
