/*
 * Defers the most-played events request with fixed arguments false and 50.
 */
package app.remote

fun SocialRepository.getMostPlayedEvents() =
    suspend { api.getMostPlayedEvents(false, 50) }
