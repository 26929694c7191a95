package app.social2

import com.oblelia.data.model.socialnew.kings.SocialBestsResponseData
import com.oblelia.data.model.socialnew.kings.SocialBestsResult
import com.oblelia.data.network.social.kings.SocialKingsWinningsRepository
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The kings' winnings list as the circle feed reads it: each answer's data is the page's
 * winners (null while loading or after an error).
 */
class BestsFeedSource(private val repository: SocialKingsWinningsRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun getBestsList(filterId: Int, range: String, page: Int, limit: Int): Flow<Resource<List<SocialBestsResult>>> =
        (repository.getBestsList(filterId, range, page, limit) as Flow<com.oblelia.data.util.Resource<*>>).map {
            when (it) {
                is com.oblelia.data.util.Resource.Success -> Resource.success((it.data as SocialBestsResponseData?)?.results.orEmpty())
                is com.oblelia.data.util.Resource.Loading -> Resource.loading(null)
                is com.oblelia.data.util.Resource.Error -> Resource.error(it.apiException.message)
            }
        }
}
