/*
 * A single function object whose job is picked by `kind`. Kinds 0 and 1 turn a coupon id or a
 * cancel request into a repository call, giving `Formatter.create(null)` for null input. Kind 2
 * fetches a page of 10 through the api. Any other kind posts coupon counts to the owner's
 * `cancelStatesLiveData` and returns `Unit`.
 */
package app.solravex.viewmodel

import app.livedata.Formatter
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponCountStates
import com.oblelia.oblelia_mobile_android.vo.coupon.SolraVexCancel

class SolraVexLambda(
    private val owner: SolraVexViewModel,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                // An argument that is not an `Int` throws `ClassCastException`.
                val value = p as Int?
                if (value == null) return Formatter.create(null)
                val caller = owner.repository
                return caller.getLottery(value)
            }
            1 -> {
                val cancel = p as SolraVexCancel?
                if (cancel == null) return Formatter.create(null)
                val caller = owner.repository
                return caller.jalvedorContextVersion(cancel)
            }
            2 -> {
                // The cast is to non-null `String`, so a null key throws.
                val pageKey = p as String
                // `currentPageKey` is read on each call, so a later `setPageFlowAndKey` changes
                // the state sent on every following page request.
                return owner.api.getSolraVexList(owner.currentPageKey, pageKey, 10).execute()
            }
            else -> {
                val states = p as CouponCountStates?
                if (states != null) {
                    // `postValue` may be called off the main thread; null counts are ignored and
                    // the previous value stays.
                    owner.cancelStatesLiveData.postValue(states)
                }
            }
        }
        // Only the counts branch reaches this line, because kinds 0 to 2 return inside their
        // branches.
        return Unit
    }
}
