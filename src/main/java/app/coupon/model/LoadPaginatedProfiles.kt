/*
 * Loads the next page of the ban list, ten profiles per page, for a PaginationController.
 */
package app.coupon.model

import com.oblelia.oblelia_mobile_android.util.PaginationController
import com.oblelia.oblelia_mobile_android.vo.profile.PaginatedShallowProfile

internal suspend fun PaginationController.loadPaginatedProfiles(viewModel: ProfileViewModel): List<*>? = try {
    // Asks for the page after pageCount; with pageCount 0 it requests page 1.
    val response = viewModel.socialRepository.scope.getBanList(pageCount + 1, 10, "")
    val paginatedData = response.getData() as PaginatedShallowProfile
    // Loading turns true once neither pagination flag reports more pages, which stops further
    // paging.
    loading = !(paginatedData.pagination.hasToPaginate || paginatedData.pagination.hasNextPage)
    paginatedData.list
} catch (e: Exception) {
    emptyList<Any>()
}
