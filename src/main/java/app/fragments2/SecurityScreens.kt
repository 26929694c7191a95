package app.fragments2

/** The security settings' rows open these screens: the password change and the e-mail activation-code sheet. */
typealias ChangePassFragment = changepassword.ChangePasswordFragment
typealias EmailVerificationFragment = app.dorromex.DorroMexFragment
