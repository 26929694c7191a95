/*
 * Fetches page pageCount + 1 of watched profiles for a PaginationController, ten at a time,
 * returns its items and marks whether it was the last page.
 */
package app.coupon.model

import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.util.PaginationController
import com.oblelia.oblelia_mobile_android.vo.profile.PaginatedShallowProfile
import app.prefs.PreferencesStore

class LoadNextPageCoroutine(
    private val viewModel: ProfileViewModel
) {
    suspend fun run(state: PaginationController): List<*>? {
        val repo = viewModel.socialRepository
        return try {
            val next = state.pageCount + 1
            val response = repo.scope.getWatchings(
                next,
                (viewModel.sharedPref as PreferencesStore).getToken()!!,
                10,
                ""
            )
            val base = response as BaseResponse<*>

            val payload = base.data as PaginatedShallowProfile
            // The list stays open while either hasToPaginate or hasNextPage is true.
            state.isLastPage = !(payload.pagination.hasToPaginate || payload.pagination.hasNextPage)
            payload.list
        } catch (e: Exception) {
            // Any exception, such as a missing token or an unexpected response type, yields an
            // empty list.
            emptyList<Any>()
        }
    }
}
