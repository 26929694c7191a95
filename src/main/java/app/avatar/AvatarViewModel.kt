/*
 * Exposes avatar, background and frame states that rerun a load each time their trigger gets a
 * value, and an upload state driven by posting a picture part to avatarPart. Each switchMap drops
 * its previous source when a new trigger value arrives, so observers see only the latest request.
 */
package app.avatar

import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.remote.AbstractPopularEventsBinding
import androidx.lifecycle.asLiveData
import app.fetch2.ApiCaller
import app.remote.RepositoryImpl
import app.remote.UploadPartLambda
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import okhttp3.MultipartBody

class AvatarViewModel constructor(val avatarRepository: AbstractPopularEventsBinding,val defaultDispatcher:CoroutineDispatcher) :

    ViewModel(){


        val avatarTrigger: MutableLiveData<Any?> = MutableLiveData()
        val backgroundTrigger: MutableLiveData<Any?> = MutableLiveData()
        val frameTrigger: MutableLiveData<Any?> = MutableLiveData()

        val avatarState = avatarTrigger.switchMap(AvatarCallback(this,0))


        val backgroundState = backgroundTrigger.switchMap(AvatarCallback(this,1))

        val frameState: LiveData<*> = frameTrigger.switchMap(AvatarCallback(this,2))

        /** The cropped picture to upload, and the answer of its upload. */
        val avatarPart: MutableLiveData<MultipartBody.Part> = MutableLiveData()
        /**
         * avatarRepository must be a RepositoryImpl here, since the cast throws otherwise.
         */
        val state: LiveData<Resource<Any?>> = avatarPart.switchMap { part ->
            val repository = avatarRepository as RepositoryImpl
            // The first lambda keeps only the response's data, and the resulting flow is collected
            // on defaultDispatcher.
            ApiCaller({ (it as BaseResponse<*>).data }, { UploadPartLambda(repository, part)() },
                repository.repository.errorParser, repository.repository.connectionManager).service.asLiveData(defaultDispatcher)
        }


    }
