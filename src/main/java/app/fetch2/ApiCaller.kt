package app.fetch2

import app.bootstrap.OfflineActionQueue
import retrofit2.Response
import com.oblelia.data.util.ApiResponse
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class ApiCaller(
    val remoteSource: suspend (Any?) -> Any?,
    val fallbackSource: suspend () -> Any?,
    val errorParser: ErrorMessageResolver,
    connectionManager: OfflineActionQueue,
) {
    /**
     * Lazy makes every access return the same Flow, but each collection runs connectionCheck
     * again.
     */
    @get:JvmName("serviceFlow")
    val service: Flow<Resource<Any?>> by lazy {
        channelFlow<Resource<Any?>> { connectionCheck(this, connectionManager, this@ApiCaller) }
    }

    fun getService(): Flow<Resource<Any?>> = service

    /** The same flow, when the call is made by invoking the caller. */
    operator fun invoke(): Flow<Resource<Any?>> = service

    /** The same flow, under the name the event feeds read it by. */
    fun asFlow(): Flow<Resource<Any?>> = service

    /**
     * Any failure except cancellation becomes an error ApiResponse instead of being thrown.
     */
    suspend fun executeRequest(): ApiResponse<Any?> =
        try {
            // The APIs' suspend funs answer with the body itself; a Response is taken as it is.
            val answer = fallbackSource()
            @Suppress("UNCHECKED_CAST")
            ApiResponse.create(if (answer is Response<*>) answer as Response<Any?> else Response.success(answer))
        } catch (e: CancellationException) {
            // Cancellation must reach the caller
            throw e
        } catch (e: Throwable) {
            ApiResponse.create(e)
        }
}
