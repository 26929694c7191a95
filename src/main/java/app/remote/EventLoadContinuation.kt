package app.remote

private suspend fun EventLoadContinuation(eventRepository: EventRepository): Response<*> {
    return eventRepository.eventApi.getLiveStreamEvents( );
}
