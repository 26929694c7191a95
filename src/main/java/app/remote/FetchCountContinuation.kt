package app.remote

/**
 * Sends eventId to getEventDetail. No count is computed here.
 */
suspend fun ServiceBundle.sendCount(eventId : Int) = apiService.getEventDetail(eventId)
