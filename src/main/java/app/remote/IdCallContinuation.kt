/*
 * Defers the scratch-card request for param until the lambda is invoked.
 */
package app.remote

fun OtherGameApiRepository.getScratchCard(param: Int) = suspend { secondaryApi.getScratchCard(param) }
