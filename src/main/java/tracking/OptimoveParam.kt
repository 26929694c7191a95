package tracking

/** The parameters of the CRM (Dortatix) events, by their reported names. */
enum class OptimoveParam(val value: String) {
    event_count("event_count"),
    email("email"),
    optin("optin"),
    first_time_deposit("first_time_deposit")
}
