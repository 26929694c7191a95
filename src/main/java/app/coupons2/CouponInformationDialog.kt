package app.coupons2

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponInformation

/**
 * A coupon's information notes (Coupon.couponInformation, e.g. why an event was cancelled) in a
 * bottom sheet: one line per note, then the OK button. Tapping a note calls [onItemSelected] with
 * it; the button calls [onButtonClick] and closes the sheet.
 */
class CouponInformationDialog(private val items: List<CouponInformation> = emptyList()) : BottomSheetDialogFragment() {

    var onItemSelected: ((Any?) -> Unit)? = null
    var onButtonClick: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            items.forEach { item ->
                addView(TextView(context).apply {
                    text = item.informationText
                    setPadding(0, pad / 2, 0, pad / 2)
                    setOnClickListener { onItemSelected?.invoke(item) }
                })
            }
            addView(Button(context).apply {
                setText(R.string.ok)
                setOnClickListener {
                    onButtonClick?.invoke()
                    dismissAllowingStateLoss()
                }
            })
        }
    }
}

/** The coupon-details screen's name for the same sheet. */
typealias CouponInformationDialogFragment = CouponInformationDialog
