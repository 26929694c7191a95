package app.remote

import com.oblelia.data.model.login.TwoFARequest

/**
 * Despite its name, rawResponse is a TwoFARequest passed straight to verifyLogin.
 */
suspend fun AuthRepository.verifyTwoFactor(
        rawResponse : TwoFARequest
) = authApi.verifyLogin(rawResponse)
