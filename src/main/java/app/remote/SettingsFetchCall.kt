/*
 * Fetches the permission setting through the live-stream settings repository's api.
 */
package app.remote

class SettingsFetchCall(private val owner: LiveStreamSettingsRepository) {
    suspend fun fetch() = owner.api.getPermission()
}
