/*
 * Fetches upcoming live events and wraps their data in Success. Any ordinary exception becomes a
 * TapiError carrying a message resolved by errorHandler.
 */
package app.remote

import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import com.oblelia.oblelia_mobile_android.vo.Success
import com.oblelia.oblelia_mobile_android.vo.TapiError
import api.EventApi
import app.bulletin2.BulletinRepository
import app.fetch2.ConnectionHolder
import kotlin.coroutines.cancellation.CancellationException

class SafeApiCaller(
    val api: EventApi,
    val localSource:ConnectionHolder,
    val errorHandler: ErrorMessageResolver,
    val dispatcher:BulletinRepository
) : LiveEventListRepository{

    override suspend fun execute() = try {
            val response = api.getUpcomingLiveEvents()
            Success(response.data)
        } catch (e: CancellationException) {
            // This catch must stay ahead of the Exception catch, so that coroutine cancellation
            // propagates instead of becoming a TapiError.
            throw e
        } catch (e: Exception) {
            // Every other Exception becomes a TapiError
            // carrying the resolved message.
            TapiError(Exception(errorHandler.resolveErrorMessageAsync(e)))
        }
}
