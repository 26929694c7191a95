/*
 * Suspending call returning the profile api's getMyProfile result for the repository.
 */
package app.remote

suspend fun primaryFetchSuspend(source: ProfileRepository) =
        source.profileApi.getMyProfile()
