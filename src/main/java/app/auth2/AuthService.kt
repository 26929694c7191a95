package app.auth2

/**
 * The session service that screens are injected with; AuthManager is the program's one.
 */
interface AuthService {
    val authInterceptor: AuthInterceptor
}
