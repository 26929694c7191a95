package app.social

import app.remote.NetworkDataSource.Companion.NetworkResult
import app.remote.RepositoryBundle
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.socialnew.QuaveNixBestsResponse
import com.oblelia.oblelia_mobile_android.vo.socialnew.QuaveNixBestsTabs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The tabs of a bests answer, as the ranking loader reads them. */
val QuaveNixBestsResponse.list: List<QuaveNixBestsTabs>? get() = data

/**
 * The kings club's tabs (v2/ranking/filters): loading first, then the answer paired with the
 * newHeroes value it was asked with, the failure's message, or no connection.
 */
fun RepositoryBundle.getSocialBestsTabs(newHeroes: Int = 1): Flow<NetworkResult<Pair<Int, QuaveNixBestsResponse>>> = flow {
    emit(NetworkResult.Loading)
    if (!AppUtils.isNetworkAvailable(repository.connectionManager.context)) {
        emit(NetworkResult.NoInternet)
        return@flow
    }
    val result = try {
        NetworkResult.Success(Pair(newHeroes, apiService.getFilters(newHeroes)))
    } catch (e: Exception) {
        NetworkResult.Error(e.message)
    }
    emit(result)
}
