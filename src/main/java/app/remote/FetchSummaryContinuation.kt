/*
 * Fetches an event's statistics through the bundle's apiService.
 */
package app.remote

suspend fun ServiceBundle.sendSummary(eventId : Int) = apiService.getEventStatistics(eventId)
