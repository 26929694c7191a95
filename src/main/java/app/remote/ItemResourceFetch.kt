package app.remote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import app.bootstrap.OfflineActionQueue
import api.NetworkResource
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.base.AppExecutors
import com.oblelia.oblelia_mobile_android.vo.coupon.SolraVexDetailResponse

/**
 * owner must be a ApiCaller for kind 0 and 1 and an ApiContainer for any other kind. A
 * mismatch throws ClassCastException.
 */
class ItemResourceFetch(private val owner: Any, private val itemId: Int, appExecutors: AppExecutors, offlineActionQueue: OfflineActionQueue, private val kind: Int) : NetworkResource(appExecutors, offlineActionQueue) {



    override fun createLiveData(): LiveData<*> = run {
        when (kind) {
            0 -> (owner as ApiCaller).tapi.getLotteryCouponDetail(itemId)
            1 -> (owner as ApiCaller).tapi.getSolraVexDetail(itemId)
            else -> (owner as ApiContainer).api.getCouponPlayResult(itemId)
        }
    }

        override fun transformResponse(data: Any): LiveData<*> = run {
           when (kind) {
            0 -> MutableLiveData(((data) as BaseResponse<*>).data)
            1 -> {
                // For kind 1 the data must be a non-null SolraVexDetailResponse, or the cast
                // below fails.
                val response = data as BaseResponse<*>
                // Columns are mapped onto events in place before the data is wrapped
                (response.data as SolraVexDetailResponse).mapColumnsToEvents()
                MutableLiveData(response.data)
            }
            else -> MutableLiveData(((data) as BaseResponse<*>).data)
        }
        }
    }
