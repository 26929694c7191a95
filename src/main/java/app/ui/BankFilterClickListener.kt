/*
 * Handles a tap on a bank entry in a BankFilterView. It logs an analytics click event, then asks
 * the IbanFragment behind the view's clickListener to open that bank's details. The type changes
 * only the analytics label: 0 gives LABEL_EN_PARA and any other value gives LABEL_FAST_PAY, and
 * the navigation is the same in both branches.
 */
package app.ui

import android.view.View
import analytics.logAnalyticsEvent
import app.profile.payment.IbanFragment
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankList
import com.oblelia.oblelia_mobile_android.widgets.BankFilterView

class BankFilterClickListener(
    val filterView: BankFilterView,
    val bankList: BankList,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // The later cast to IbanFragment throws if the filter view's clickListener is any
                // other kind of object.
                logAnalyticsEvent(
                    filterView.context,
                    listOf(AnalyticsLabel.ACCOUNT, AnalyticsLabel.CATEGORY_DEPOSIT),
                    AnalyticsLabel.EVENT_CLICKED_CONTRACTED_FREE_BANKS,
                    AnalyticsLabel.LABEL_EN_PARA
                )
                (filterView.clickListener as IbanFragment).openBankDetail(bankList)
            }
            else -> {
                logAnalyticsEvent(
                    filterView.context,
                    listOf(AnalyticsLabel.ACCOUNT, AnalyticsLabel.CATEGORY_DEPOSIT),
                    AnalyticsLabel.EVENT_CLICKED_CONTRACTED_FREE_BANKS,
                    AnalyticsLabel.LABEL_FAST_PAY
                )
                (filterView.clickListener as IbanFragment).openBankDetail(bankList)
            }
        }
    }
}
