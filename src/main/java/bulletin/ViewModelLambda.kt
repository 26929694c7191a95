/*
 * Holds the behaviour BulletinViewModel wires into its live stream LiveData, picked by kind. The
 * last branch turns isLoading into a LiveData of the event fetch, and liveState is built from it.
 * In initLiveStream, each liveState emission runs kind 1 and then kind 0. Kind 1 builds the sport
 * counts, or passes a non-success resource into resourceState. Kind 0 re-emits the selected type,
 * and resourceState's source on selectedEventTypeId then runs kind 2, which filters liveState's
 * events by that type into resourceState.
 */
package bulletin

import androidx.lifecycle.asLiveData
import app.livedata.liveDataOf
import app.fetch2.ApiCaller
import app.remote.EventFetchLambda
import app.remote.EventSourceLambda
import com.oblelia.oblelia_mobile_android.vo.EventType
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import kotlinx.coroutines.flow.flowOn

class ViewModelLambda(
    val viewModel: BulletinViewModel,
    val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // Kinds 0 to 2 act only through side effects and fall through to return Unit; only the
        // last branch returns a LiveData, which is what switchMap expects.
        when (kind) {
            0 -> {
                // Kind 0 runs after kind 1, so the selection is re-sent only once there is loaded
                // data, and the filtering in kind 2 then works on the fresh events.
                val resource = p1 as Resource<*>?
                if (resource?.data != null) {
                    // Re-emit the current selection so its observers refresh.
                    val selected = viewModel.selectedEventTypeId
                    selected.value = selected.value
                }
            }
            1 -> {
                val resource = p1 as Resource<BulletinResponse>?
                if (resource != null && resource.status == Status.SUCCESS && resource.data != null) {
                    val data = resource.data as BulletinResponse
                    // Lists exactly two types, football and then basketball. Each is counted over
                    // the loaded events; for example, 8 football, 3 basketball and 2 other events
                    // give counts 8 and 3, and the other 2 are counted by neither.
                    val list = ArrayList<EventType>()
                    val football = BulletinEventType.football
                    list.add(
                        EventType(
                            football.eventTypeId,
                            football.eventTypeId,
                            football.displayName,
                            football.imageUrl,
                            "",
                            data.events.count { it.eventTypeId == BulletinEventType.football.eventTypeId },
                            -1,
                            0
                        )
                    )
                    val basketball = BulletinEventType.basketball
                    list.add(
                        EventType(
                            basketball.eventTypeId,
                            basketball.eventTypeId,
                            basketball.displayName,
                            basketball.imageUrl,
                            "",
                            data.events.count { it.eventTypeId == BulletinEventType.basketball.eventTypeId },
                            -1,
                            0
                        )
                    )
                    // Setting eventTypeList feeds eventTypeLiveData through its switchMap.
                    // resourceState is not set here; kind 0 then re-emits the selection so that
                    // kind 2 publishes the filtered list.
                    viewModel.eventTypeList.value = list
                } else {
                    viewModel.resourceState.value = resource
                }
            }
            2 -> {
                val eventTypeId = p1 as Int?
                if (viewModel.eventTypeLiveData.value == null) {
                    val loading = viewModel.isLoading
                    if (loading.value != true) {
                        loading.value = true
                    }
                } else {
                    // From here the selected id must be non-null.
                    val id = eventTypeId!!
                    val data = viewModel.liveState.value?.data
                    // With nothing loaded, an empty response is still published as a success.
                    val response = if (data == null) {
                        BulletinResponse()
                    } else {
                        val list = ArrayList<BulletinItem>()
                        // -1 selects every event type.
                        if (id != -1) {
                            // For example, events of types A, A and B with id A keep the two A
                            // events, while id -1 keeps all three.
                            list.addAll(data.events.filter { it.eventTypeId == id })
                        } else {
                            list.addAll(data.events)
                        }
                        // Only the events list is narrowed; markets, leagues, dates, league groups
                        // and event are copied over unchanged.
                        BulletinResponse(
                            list,
                            data.marketData,
                            data.leagueData,
                            data.dateData,
                            data.leagueGroupData,
                            data.event
                        )
                    }
                    viewModel.resourceState.value = Resource.success(response)
                }
            }
            else -> {
                // p1 is the isLoading value. True builds an ApiCaller from the source and fetch
                // lambdas and the repository's call and result executors, runs its flow on
                // defaultDispatcher and exposes it as LiveData. False returns liveDataOf(null), so
                // no request is built.
                if (p1 as Boolean) {
                    val repository = viewModel.repository
                    val executors = repository.requestExecutors
                    return ApiCaller(
                        EventSourceLambda(2, null),
                        EventFetchLambda(repository, null),
                        executors.callExecutor,
                        executors.resultExecutor
                    ).asFlow().flowOn(viewModel.defaultDispatcher).asLiveData()
                } else {
                    return liveDataOf(null)
                }
            }
        }
        return Unit
    }
}
