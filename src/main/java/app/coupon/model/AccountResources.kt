package app.coupon.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.NetworkResource
import app.remote.ProfileRepository
import com.oblelia.data.model.BaseResponse

/** The player's balance (v1/player/balance) as a resource: loading, the Balance, or the error. */
internal class BalanceResource(private val repository: ProfileRepository) :
    NetworkResource(repository.appExecutors, repository.connectionManager) {
    override fun createLiveData(): LiveData<*> = repository.secondaryApi.getBalance()
    override fun transformResponse(response: Any): LiveData<*> =
        MutableLiveData((response as BaseResponse<*>).data)
}
