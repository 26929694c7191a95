package app.remote

import kotlin.coroutines.Continuation

fun SocialRepository.getMostPlayedOdds(
    page: Int,
    period: String,
    sports: String
) = suspend {
    // Only page, period and sports vary; the last two arguments are fixed for every call.
    api.getMostPlayedOdds(
        page,
        period,
        sports,
        50,
        true
    )
}

/** The call as the ApiCaller callers build it; the last argument (the continuation slot) is not read. */
class PagedQueryContinuation(private val repository: SocialRepository, private val page: Int, private val period: String, private val sports: String, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.getMostPlayedOdds(page, period, sports)()
}
