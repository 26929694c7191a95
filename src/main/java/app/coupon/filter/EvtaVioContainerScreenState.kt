package app.coupon.filter

/**
 * Holds the loading flag plus an optional error message for the container screen.
 */
data class EvtaVioContainerScreenState(
    val isLoading: Boolean,
    val errorMessage: String?,
)
