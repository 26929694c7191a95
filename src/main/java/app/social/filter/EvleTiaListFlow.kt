package app.social.filter

import app.fetch2.ApiCaller
import app.remote.PlayerRepository
import com.oblelia.data.model.BaseResponse
import com.oblelia.data.model.social.filter_list.EvleTiaListResponse
import com.oblelia.data.model.social.filter_list.toEvleTiaList

/** The social filter tabs (v2/feed/filter-list), each mapped to an EvleTiaList, as a resource flow. */
fun PlayerRepository.getEvleTiaListFlow() = ApiCaller(
    { response -> ((response as BaseResponse<*>).data as List<*>).map { (it as EvleTiaListResponse).toEvleTiaList() } },
    { api.getSubFiltersForTabs() },
    prefs.errorParser,
    prefs.connectionManager
).service
