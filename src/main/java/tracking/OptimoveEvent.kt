package tracking

/** The CRM (Dortatix) events the main screen reports, by their reported names. */
enum class OptimoveEvent(val value: String) {
    jalvedor_opened("jalvedor_opened"),
    registration_completed("registration_completed"),
    login("login")
}
