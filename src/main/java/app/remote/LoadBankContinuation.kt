package app.remote

import kotlin.coroutines.Continuation

/**
 * Uses secondaryApi, not profileApi, although ProfileRepository holds both.
 */
suspend fun ProfileRepository.loadBank() = secondaryApi.checkInfoUpToDate()

/** The call as the ApiCaller callers build it; the last argument (the continuation slot) is not read. */
class LoadBankContinuation(private val repository: ProfileRepository, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.loadBank()
}
