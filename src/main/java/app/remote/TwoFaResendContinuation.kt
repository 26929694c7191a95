package app.remote

import com.oblelia.data.model.login.TwoFAResendRequest

/**
 * Returns a suspend lambda, so the resend request goes out only when it runs.
 */
fun AuthRepository.setTwoFactorLogin(param: TwoFAResendRequest) = suspend { authApi.setTwoFactorLogin(param) }

/** The resend call as TwoFaResendAction hands it to ApiCaller. */
class TwoFaResendContinuation(private val repository: AuthRepository, private val request: TwoFAResendRequest) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.setTwoFactorLogin(request)()
}
