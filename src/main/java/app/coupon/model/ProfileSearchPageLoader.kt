package app.coupon.model

import com.oblelia.oblelia_mobile_android.util.PaginationController

/**
 * The pages of profileFlow: the players whose names match the view model's searchQuery, 20 a page (page
 * pageCount + 1). A blank query gives an empty list without a request; a failed request or a short page ends the
 * paging. (The popular-profiles branch of app/coupon/model/CommentPageLoader.kt has no endpoint in this build.)
 */
class CommentPageLoader(private val viewModel: SocialViewModel) : suspend (PaginationController) -> List<*>? {
    override suspend fun invoke(pagination: PaginationController): List<*>? = try {
        val search = viewModel.searchQuery.value
        if (search.isNullOrBlank()) {
            emptyList<Any>()
        } else {
            val result = viewModel.socialRepository.scope.search(search, pagination.pageCount + 1, 20)
            val list = result.data?.list.orEmpty()
            pagination.loading = !(result.isSuccess() && list.size >= 20)
            list
        }
    } catch (e: Exception) {
        pagination.loading = true
        emptyList<Any>()
    }
}
