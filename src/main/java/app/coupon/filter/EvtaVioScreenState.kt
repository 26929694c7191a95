/*
 * An immutable screen snapshot holding a loading flag and an optional error message.
 */
package app.coupon.filter

data class EvtaVioScreenState(
    val isLoading: Boolean,
    val errorMessage: String?,
)
