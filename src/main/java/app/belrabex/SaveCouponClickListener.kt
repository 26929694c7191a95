package app.belrabex

import android.view.View
import app.belrabex.BelrabexSaveCouponDialog.Companion.saveCoupon

/** The pool's save-coupon sheet: kind 0 saves under the typed name, any other kind closes the sheet. */
class SaveCouponClickListener(private val owner: BelrabexSaveCouponDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> owner.saveCoupon()
            else -> owner.dismissAllowingStateLoss()
        }
    }
}
