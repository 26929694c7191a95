/*
 * Sends one two-factor code check through ApiCaller and passes the resulting flow's values to
 * SessionCollector id 0; resending differs only in its continuation and collector id. ApiCaller
 * uses the token manager's error parser and connection manager. Collection suspends until the flow
 * completes.
 */
package app.auth

import app.fetch2.ApiCaller
import app.fetch2.ConnectionHolder
import com.oblelia.data.model.BaseResponse
import com.oblelia.data.model.login.TwoFARequest
import app.remote.AuthRepository
import app.remote.TwoFactorContinuation
import kotlinx.coroutines.CoroutineScope

class TwoFaVerifyAction(
    private val viewModel: TwoFaViewModel,
    private val request: TwoFARequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        val authRepo: AuthRepository = viewModel.authRepository

        val requester: ConnectionHolder = authRepo.tokenManager

        // Every value must be a BaseResponse or the cast throws; null data becomes Unit.
        val interceptor: suspend (Any?) -> Any = { (it as BaseResponse<*>).data ?: Unit }
        val invoker = TwoFactorContinuation(authRepo, request)
        val fetch2 = ApiCaller(interceptor, { responseOf(invoker) }, requester.errorParser, requester.connectionManager)
        val flow = fetch2.service

        val res = flow
        val collector = SessionCollector(viewModel, 0)
        res.collect(collector)

    }

}
