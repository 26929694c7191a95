/*
 * Routes three LotteriesViewModel callbacks by index: 0 maps a coupon id to a LiveData of its
 * fetched resource, 1 fetches one page of coupons, and any other index posts coupon counts to the
 * view model.
 */
package app.lottery2

import com.oblelia.oblelia_mobile_android.vo.coupon.CouponCountStates
import app.livedata.Formatter
import app.remote.ItemResourceFetch

class ViewModelCallback(
    val viewModel: LotteriesViewModel,
    val index: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (index) {

            0 -> {
                val couponId = p1 as Int?
                if (couponId == null) {
                    // A null id gives a LiveData of null instead of starting a fetch.
                    Formatter.liveDataOf(null)
                } else {
                    val repository = viewModel.repository
                    ItemResourceFetch(
                        repository,
                        couponId,
                        repository.appExecutors,
                        repository.connectionManager,
                        0
                    ).asLiveData()

                }
            }
            1 -> {
                val pageKey = p1 as String
                // execute() blocks the calling thread, and each page asks for 10 items.
                viewModel.secondaryApi.getLotteryCouponList(viewModel.filter,pageKey,10).execute()
            }
            else -> {
                val couponCounts = p1 as CouponCountStates
                viewModel.couponCountStates.postValue(couponCounts)
            }
        }
    }
}
