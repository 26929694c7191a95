package app.remote

import com.oblelia.data.model.login.TwoFAResendRequest

/**
 * Returns a suspend lambda, so the resend request goes out only when it runs.
 */
fun AuthRepository.setTwoFactorLogin(param: TwoFAResendRequest) = suspend { authApi.setTwoFactorLogin(param) }
