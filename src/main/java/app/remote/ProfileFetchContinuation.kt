/*
 * Defers the avatar gallery request on remoteSource until the lambda runs.
 */
package app.remote

fun RepositoryImpl.getAvatarGallery() = suspend { remoteSource.getAvatarGallery() }
