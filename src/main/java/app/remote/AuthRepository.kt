/*
 * Wraps three auth API calls so that each returns a Result instead of throwing. On success the
 * Result holds the response's data field; any other throwable becomes a failed Result.
 * CancellationException is rethrown so that coroutine cancellation still propagates.
 */
package app.remote

import api.AuthApi
import app.fetch2.ConnectionHolder
import com.oblelia.data.model.login.LoginResponse
import com.oblelia.data.model.login.ValidateRequest
import com.oblelia.oblelia_mobile_android.vo.login.LoginModel
import com.oblelia.oblelia_mobile_android.vo.login.RefreshTokenModel
import java.util.concurrent.CancellationException

class AuthRepository(val authApi: AuthApi, val tokenManager: ConnectionHolder) {
    suspend fun login(loginModel: LoginModel): Result<LoginResponse?> = try {
        // A null data field still counts as success.
        Result.success(authApi.login(loginModel).data)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    suspend fun refreshToken(loginModel: RefreshTokenModel): Result<LoginResponse?> = try {
        Result.success(authApi.refreshToken(loginModel).data)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    suspend fun validateToken(loginModel: ValidateRequest): Result<Any?> = try {
        Result.success(authApi.validateRefreshToken(loginModel).data)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
