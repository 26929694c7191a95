package app.social2

import app.fetch2.ApiCaller
import app.remote.RepositoryBundle
import app.remote.getBestsList
import com.oblelia.data.model.BaseResponse
import com.oblelia.data.model.socialnew.kings.SocialBestsResponseData
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Page [period] of the winners list (the bests list's ranking), as the winner widgets read it. */
@Suppress("UNCHECKED_CAST")
fun RepositoryBundle.getRankings(period: Int): Flow<Resource<SocialBestsResponseData>> =
    ApiCaller({ (it as BaseResponse<*>).data }, getBestsList(period), repository.errorParser, repository.connectionManager)
        .service.map { it as Resource<SocialBestsResponseData> }
