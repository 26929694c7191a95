/*
 * Sends the username to the social API as the selected player, discarding any exception the call
 * throws.
 */
package app.coupon.model

import com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer

class SelectPlayerCoroutine(
    private val username: String,
    private val viewModel: ProfileViewModel
) {
    suspend fun run() {
        try {
            viewModel.socialRepository.api
                .selectPlayer(SelectedPlayer(username))
        } catch (e: Exception) {
            // failures are ignored
        }
    }
}
