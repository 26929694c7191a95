package app.remote

import com.oblelia.data.model.login.TwoFARequest

/**
 * Despite its name, rawResponse is a TwoFARequest passed straight to verifyLogin.
 */
suspend fun AuthRepository.verifyTwoFactor(
        rawResponse : TwoFARequest
) = authApi.verifyLogin(rawResponse)

/** The verify call as TwoFaVerifyAction hands it to ApiCaller. */
class TwoFactorContinuation(private val repository: AuthRepository, private val request: TwoFARequest) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.verifyTwoFactor(request)
}
