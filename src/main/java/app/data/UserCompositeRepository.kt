package app.data

import api.NetworkResource
import com.oblelia.data.util.ApiResponse

/** Hands a network answer (success or error) to its resource on the main thread. */
class UserCompositeRepository(
    private val resource: NetworkResource,
    private val response: ApiResponse<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Runnable {
    override fun run() = resource.onFetched(response)
}
