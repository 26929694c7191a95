/*
 * Wraps the most-played event list request in a deferred suspend lambda.
 */
package app.remote

fun ServiceBundle.getMostPlayedEventsList() = suspend { apiService.getMostPlayedEventList() }
