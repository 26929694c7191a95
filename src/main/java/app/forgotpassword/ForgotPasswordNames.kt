package app.forgotpassword

/** The forgot-password screen's continue button listener (DebouncedClickListener's case 1). */
typealias RemindContinueListener = DebouncedClickListener

/** The step PasswordResetSuccessFragment returns to; ForgotPasswordActivity.commitFragment takes that screen. */
typealias BoardingFragment = PasswordResetSuccessFragment
