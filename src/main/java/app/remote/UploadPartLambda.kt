/*
 * Suspend callable that uploads the held multipart part through the remote source's uploadAvatar.
 */
package app.remote

import okhttp3.MultipartBody

class UploadPartLambda(
    private val service: RepositoryImpl,
    private val part: MultipartBody.Part?
) {
    suspend operator fun invoke() = service.remoteSource.uploadAvatar(part)
}
