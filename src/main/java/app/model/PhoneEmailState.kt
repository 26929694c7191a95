package app.model

/** Which of the player's contact channels (phone, e-mail) is verified, as the password-remind sheet shows them. */
enum class PhoneEmailState {
    phone_invalid_email_vaild,
    phone_valid_email_invalid,
    phone_invalid_mail_invalid,
    phone_valid_email_valid
}
