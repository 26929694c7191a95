/*
 * Suspending call returning the profile api's getProfessions result for the repository.
 */
package app.remote

suspend fun secondaryFetchSuspend(source: ProfileRepository) =
        source.profileApi.getProfessions()
