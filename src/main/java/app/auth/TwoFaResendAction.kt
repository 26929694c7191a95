/*
 * Asks for a new two-factor code through ApiCaller and passes the resulting flow's values to
 * SessionCollector id 1 for the view model. ApiCaller gets the token manager's error parser and
 * connection manager, and its call wraps TwoFaResendContinuation. Collection suspends until the
 * flow completes.
 */
package app.auth

import app.fetch2.ApiCaller
import app.fetch2.ConnectionHolder
import com.oblelia.data.model.BaseResponse
import com.oblelia.data.model.login.TwoFAResendRequest
import app.remote.AuthRepository
import app.remote.TwoFaResendContinuation
import kotlinx.coroutines.CoroutineScope

class TwoFaResendAction(
    private val viewModel: TwoFaViewModel,
    private val request: TwoFAResendRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        val authRepo: AuthRepository = viewModel.authRepository

        val requester: ConnectionHolder = authRepo.tokenManager

        // Every value must be a BaseResponse or the cast throws; a null data field becomes Unit.
        val interceptor: suspend (Any?) -> Any = { (it as BaseResponse<*>).data ?: Unit }
        val invoker = TwoFaResendContinuation(authRepo, request)
        val fetch2 = ApiCaller(interceptor, { responseOf(invoker) }, requester.errorParser, requester.connectionManager)
        val flow = fetch2.service

        val res = flow
        val collector = SessionCollector(viewModel, 1)
        res.collect(collector)

    }

}
