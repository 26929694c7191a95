/*
 * Fills the parameters of an analytics purchase event from one purchase record and the bundles of
 * its selections. Each call writes the same fixed set of keys into the builder it is given, and
 * kind plays no part in it.
 */
package purchase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.oblelia.oblelia_mobile_android.vo.EcommercePurchaseParam

/** The parameters of the analytics "purchase" event: the coupon and its selections. */
class PurchaseParamsBlock(
    private val kind: Int,
    private val param: EcommercePurchaseParam,
    private val items: ArrayList<Bundle>
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        // The standard analytics keys come first, and the rest use custom names.
        builder.param(FirebaseAnalytics.Param.TRANSACTION_ID, param.transactionId)
        builder.param(FirebaseAnalytics.Param.VALUE, param.value)
        builder.param(FirebaseAnalytics.Param.CURRENCY, param.currency)
        builder.param("bet_type", param.bet_type)
        builder.param("max_income", param.max_income)
        builder.param("system_played", param.system_played)
        builder.param("match_num_selected", param.match_num_selected)
        builder.param("column_num", param.column_num)
        builder.param("times", param.times)
        builder.param("toplamOran", param.toplamOran)
        builder.param("multiple_coupon_num", param.multiple_coupon_num)
        builder.param("coupon_type", param.coupon_type)
        // The selection bundles go in as an array, the form the items parameter takes.
        builder.param(FirebaseAnalytics.Param.ITEMS, items.toTypedArray())
    }
}
