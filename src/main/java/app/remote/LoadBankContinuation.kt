package app.remote

/**
 * Uses secondaryApi, not profileApi, although ProfileRepository holds both.
 */
suspend fun ProfileRepository.loadBank() = secondaryApi.checkInfoUpToDate()
