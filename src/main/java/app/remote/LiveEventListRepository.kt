package app.remote

/**
 * One request that answers with Success or TapiError.
 */
interface LiveEventListRepository {
    suspend fun execute(): Any
}
