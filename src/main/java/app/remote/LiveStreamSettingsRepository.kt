/*
 * Builds the live-stream settings request as an ApiCaller flow, with the error parser and
 * connection manager that the ConnectionHolder shares.
 */
package app.remote

import api.LivestreamApi
import app.fetch2.ApiCaller
import app.fetch2.ConnectionHolder
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.flow.Flow

/**
 * The player's live-stream settings: getSettings() asks whether the player may watch streams.
 */
class LiveStreamSettingsRepository(
    val api: LivestreamApi,
    val connectionHolder: ConnectionHolder
) {
    /**
     * The response is cast to BaseResponse and only its data becomes the Resource value;
     * SettingsFetchCall runs the request.
     */
    fun getSettings(): Flow<Resource<Any?>> =
        ApiCaller({ (it as BaseResponse<*>).data }, { SettingsFetchCall(this).fetch() },
            connectionHolder.errorParser, connectionHolder.connectionManager).service
}
