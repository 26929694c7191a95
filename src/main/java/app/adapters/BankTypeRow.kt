/*
 * Groups a BankType with the label and commission views BankListAdapter shows or hides together.
 */
package app.adapters

import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankType
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class BankTypeRow(
        val type: BankType,
        val labelTextView: ObleliaTextView,
        val dataTextView: ObleliaTextView
)
