package app.remote

/**
 * One request that answers with Success or TapiError.
 */
interface ApiCaller2 {
    suspend fun execute(): Any
}
