/*
 * Selects a player through playerRepository and tells the callback null on success or a mapped
 * error message on failure.
 */
package app.social

import com.oblelia.data.model.BaseResponse
import app.remote.selectPlayer
import com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer

internal suspend fun SocialFeedViewModel.selectPlayer(playerId: String, callback: (String?) -> Unit) {
    try {
        val response: BaseResponse<*> = playerRepository.selectPlayer(SelectedPlayer(playerId))
        // A failed response that carries a message is thrown so the catch below maps it like a
        // failing call; a failed response with a null message counts as success.
        if (response.isSuccess || response.message == null) {
            callback(null)
        } else {
            throw Exception(response.message)
        }
    } catch (e: Exception) {
        val errorMessage = errorMapper.resolveErrorMessageAsync(e)
        callback(errorMessage)
    }
}
