/*
 * Fetches upcoming events from the repository's api, passing fixed 50.
 */
package app.remote

suspend fun fetchItems(repository: SocialRepository) = repository.api.getUpcomingEvents(50)
