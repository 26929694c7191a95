package app.remote

import com.oblelia.data.model.BaseResponse

private suspend fun EventLoadContinuation(eventRepository: EventRepository): BaseResponse<*> {
    return eventRepository.eventApi.getLiveStreamEvents( );
}
