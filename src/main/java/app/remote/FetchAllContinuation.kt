package app.remote

/**
 * Nothing is caught, so exceptions from getActiveEventTypes reach the caller.
 */
suspend fun fetchActiveEventTypes(repository:SocialRepository) = repository.api.getActiveEventTypes()
