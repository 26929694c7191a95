package app.remote

import androidx.fragment.app.s_2
import app.bootstrap.OfflineActionQueue
import api.ResourceFetch
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.base.AppExecutors
import com.oblelia.oblelia_mobile_android.vo.coupon.SolraVexDetailResponse

/**
 * owner must be a CouponRepository for kind 0 and 1 and an ApiContainer for any other kind. A
 * mismatch throws ClassCastException.
 */
class ItemResourceFetch(private val owner: Any, private val itemId: Int, appExecutors: AppExecutors, offlineActionQueue: OfflineActionQueue, private val kind: Int) : ResourceFetch(appExecutors, offlineActionQueue) {



    override fun createLiveData()= run {
        when (kind) {
            0 -> (owner as CouponRepository).tapi.getLotteryCouponDetail(itemId)
            1 -> (owner as CouponRepository).tapi.getSolraVexDetail(itemId)
            else -> (owner as ApiContainer).api.getCouponPlayResult(itemId)
        }
    }

        override fun mapResponse(data: Any) = run {
           when (kind) {
            0 -> s_2.c(((data) as BaseResponse<*>).data)
            1 -> {
                // For kind 1 the data must be a non-null SolraVexDetailResponse, or the cast
                // below fails.
                val response = data as BaseResponse<*>
                // Columns are mapped onto events in place before the data is wrapped
                (response.data as SolraVexDetailResponse).mapColumnsToEvents()
                s_2.c(response.data)
            }
            else -> s_2.c(((data) as BaseResponse<*>).data)
        }
        }
    }
