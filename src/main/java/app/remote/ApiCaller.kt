package app.remote

import api.BettingService
import app.bootstrap.OfflineActionQueue
import app.fetch2.ConnectionHolder
import com.oblelia.oblelia_mobile_android.base.AppExecutors
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import com.oblelia.oblelia_mobile_android.vo.Success
import com.oblelia.oblelia_mobile_android.vo.TapiError

class ApiCaller(
        val connectionManager: OfflineActionQueue,
        val tapi: BettingService,
        val networkCallFactory: ConnectionHolder,
        val appExecutors: AppExecutors,
        val errorParser: ErrorMessageResolver
) {

    /**
     * Never throws on an Exception from the call but a cancellation. It returns TapiError, whose
     * new Exception carries only the resolved message, not the original exception.
     */
    /** A pool coupon's detail (coupon/solravex/{id}), as the resource the detail screen observes. */
    fun getLottery(couponId: Int) = ItemResourceFetch(this, couponId, appExecutors, connectionManager, 1).asLiveData()

    /** Cancels a pool coupon (belrabex/cancel). */
    fun jalvedorContextVersion(cancel: com.oblelia.oblelia_mobile_android.vo.coupon.SolraVexCancel) =
        ApiRequest(this, cancel, appExecutors, connectionManager, 4).asLiveData()

    suspend fun fetchItem(id: Int) = try {
        tapi.getIddaaCoupon(id).let { Success(it) }
    } catch (ex: java.util.concurrent.CancellationException) {
        throw ex
    } catch (ex: Exception) {
        TapiError(Exception(errorParser.resolveErrorMessageAsync(ex)))
    }
}
