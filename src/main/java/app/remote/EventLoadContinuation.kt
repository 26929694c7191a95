package app.remote

import kotlin.coroutines.Continuation

import com.oblelia.data.model.BaseResponse

private suspend fun EventLoadContinuation(eventRepository: EventRepository): BaseResponse<*> {
    return eventRepository.eventApi.getLiveStreamEvents( );
}

/** The call as the ApiCaller callers build it; the last argument (the continuation slot) is not read. */
class EventFetchLambda(private val repository: EventRepository, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = EventLoadContinuation(repository)
}
