/*
 * Fetches the next twenty-profile page for the view model's selected tab, filtered by its query
 * and search values; any failure yields an empty list.
 */
package app.profile.search

import app.coupon.model.ProfileTab
import com.oblelia.oblelia_mobile_android.util.PaginationController
import com.oblelia.oblelia_mobile_android.vo.profile.PaginatedShallowProfile
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile

suspend fun PaginationController.ProfilePagingLoader(viewModel: ProfileSearchViewModel): List<ShallowProfile?> {
    val query = viewModel.query.value ?: ""
    // a reset marker in the search field loads nothing
    if (viewModel.search.value == "&queryreset") return emptyList()

    val search = viewModel.search.value ?: ""
    // Pages are one-based here: with pageCount 0 the first request asks for page 1.
    val page = pageCount + 1
    return try {
        val res = when (viewModel.sortOrder.value) {
            ProfileTab.FOLLOWING -> {
                viewModel.tapi.getFollowings(page, query, 20, search)
            }

            ProfileTab.FOLLOWERS -> {
                viewModel.tapi.getFollowers(page, query, 20, search)
            }

            ProfileTab.BLOCKED -> {
                viewModel.tapi.getBlockedUsers(page, query, 20, search)
            }

            else -> {
                viewModel.tapi.getWaitings(page, query, 20, search)
            }
        }
        // A successful page of 20 leaves loading false, while 12 results or a failed response set
        // it true.
        loading = !(res.isSuccess && res.data.list.count() >= 20)
        res.data.list
    } catch (e: Exception) {
        emptyList()
    }
}
