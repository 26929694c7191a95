package app.avatar

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.fetch2.ApiCaller
import app.remote.RepositoryImpl
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource

/**
 * What a trigger of the avatar screen loads, by kind: 0 the avatar (a chosen avatar id sets it, any other value
 * loads the gallery), 1 the backgrounds and 2 the frames, both from the gallery.
 */
class AvatarCallback(private val viewModel: AvatarViewModel, private val kind: Int) : (Any?) -> LiveData<Resource<Any?>> {
    override fun invoke(value: Any?): LiveData<Resource<Any?>> {
        val repository = viewModel.avatarRepository as RepositoryImpl
        val api = repository.remoteSource
        return ApiCaller({ (it as BaseResponse<*>).data }, {
            if (kind == 0 && value is Int) api.updateAvatar(value) else api.getAvatarGallery()
        }, repository.repository.errorParser, repository.repository.connectionManager).service
            .asLiveData(viewModel.defaultDispatcher)
    }
}
