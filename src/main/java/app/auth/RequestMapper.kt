package app.auth

/** The session view model's name for the two-factor request mapper. */
typealias RequestMapper = TwoFAInvoker
