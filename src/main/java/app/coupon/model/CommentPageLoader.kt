/*
 * Loads the next page of profiles for a PaginationController, either popular ones or search
 * matches, and returns an empty list on any exception.
 */
package app.coupon.model

import com.oblelia.oblelia_mobile_android.util.PaginationController

suspend fun CouponViewModel.commentPageLoader(
    pagination: PaginationController,
) = try {
    val populer = popularOnly.value ?: false
    // A null or blank query throws here, so even a popular-only load returns nothing without a
    // query.
    val search = searchQuery.value.let { if (it.isNullOrBlank()) throw Exception() else it }
    val page = pageLive.value ?: throw Exception()
    // Asks for page pageCount+1 with size 20; for example, pageCount 0 requests page 1.
    val result = if (populer) profileRepository.dataSource.getPopularProfiles(pagination.pageCount+1, 20, page)
        else profileRepository.dataSource.searchProfiles(search, pagination.pageCount+1, 20, page)
        // stop paging after a failed request or a short page
        pagination.loading = !(result.isSuccess() && result.data.size >= 20)
    result.data
} catch (t: Exception) {
    emptyList<SearchProfileData>()
}
