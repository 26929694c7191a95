package app.social2

import app.remote.RepositoryBundle
import kotlinx.coroutines.flow.flow

/** The ranking tabs (v2/ranking/filters) for [period], as a flow of the one answer; a failed call emits nothing. */
fun RepositoryBundle.getRankings(period: Int) = flow {
    runCatching { apiService.getFilters(period) }.getOrNull()?.let { emit(it) }
}
