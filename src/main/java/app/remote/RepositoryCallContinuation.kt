package app.remote

/**
 * Deferred: the dashboard request is made each time the returned lambda runs.
 */
fun OtherGameApiRepository.getOtherGameDashboard() = suspend { secondaryApi.getOtherGameDashboard() }
