/*
 * Picks one of six secondaryApi calls on a ProfileRepository by the kind number and hands its
 * LiveData to NetworkResource. The response is then unwrapped from BaseResponse to its data field,
 * in the same way for every kind.
 */
package app.remote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import app.bootstrap.OfflineActionQueue
import api.NetworkResource
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.base.AppExecutors

class FinanceResourceFetch(private val owner: ProfileRepository, appExecutors: AppExecutors, offlineActionQueue: OfflineActionQueue, private val kind:Int) : NetworkResource(appExecutors, offlineActionQueue) {


    override fun createLiveData(): LiveData<*> =run {
        // Kinds 0 to 4 select a fixed call; any other value, negatives included, sends the
        // activation mail.
        when (kind) {
            0 -> owner.secondaryApi.getIdentity()
            1 -> owner.secondaryApi.getNotificationSettings()
            2 -> owner.secondaryApi.getPrivacySettings()
            3 -> owner.secondaryApi.getJalvedorSettings()
            4 -> owner.secondaryApi.sendMobileActivationCode()
            else -> owner.secondaryApi.sendActivationMail()
        }
    }

        override fun transformResponse(data: Any): LiveData<*> = run {

           when (kind) {
            // Every branch performs the same cast, so a payload that is not a BaseResponse fails
            // whatever the kind.
            0 -> MutableLiveData(((data) as BaseResponse<*>).data)
            1 -> MutableLiveData(((data) as BaseResponse<*>).data)
            2 -> MutableLiveData(((data) as BaseResponse<*>).data)
            3 -> MutableLiveData(((data) as BaseResponse<*>).data)
            4 -> MutableLiveData(((data) as BaseResponse<*>).data)
            else -> MutableLiveData((data as BaseResponse<*>).data)
        }
        }
    }
