package app.remote

import androidx.fragment.app.s_2
import app.bootstrap.OfflineActionQueue
import api.ResourceFetch
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.base.AppExecutors

/**
 * kind picks the endpoint: 0 to 4 as listed below, and any other value sends the activation mail.
 */
class FinanceResourceFetch(private val owner: ProfileRepository, appExecutors: AppExecutors, offlineActionQueue: OfflineActionQueue, private val kind:Int) : ResourceFetch(appExecutors, offlineActionQueue) {


    override fun createLiveData()=run {
        when (kind) {
            0 -> owner.secondaryApi.getIdentity()
            1 -> owner.secondaryApi.getNotificationSettings()
            2 -> owner.secondaryApi.getPrivacySettings()
            3 -> owner.secondaryApi.getJalvedorSettings()
            4 -> owner.secondaryApi.sendMobileActivationCode()
            else -> owner.secondaryApi.sendActivationMail()
        }
    }

        /**
         * Every kind maps the same way. The data must be a BaseResponse or the cast throws
         * ClassCastException.
         */
        override fun mapResponse(data: Any) = run {

           when (kind) {
            0 -> s_2.c(((data) as BaseResponse<*>).data)
            1 -> s_2.c(((data) as BaseResponse<*>).data)
            2 -> s_2.c(((data) as BaseResponse<*>).data)
            3 -> s_2.c(((data) as BaseResponse<*>).data)
            4 -> s_2.c(((data) as BaseResponse<*>).data)
            else -> s_2.c((data as BaseResponse<*>).data)
        }
        }
    }
