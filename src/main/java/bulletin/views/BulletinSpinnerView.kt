/*
 * Builds a constraint layout that inflates a layout resource, attaches it as a child and binds
 * five required views from it into a CouponPreviewBinding during construction. The lookup fails
 * with a NullPointerException that names the first missing view, so the binding is never built
 * partially. Once every view is found, four of them get a SpinnerClickListener that holds this
 * view and a kind from 0 to 3. The view acts as a ToolbarHost by returning itself from asView.
 */
package bulletin.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentActivity

import app.binding.CouponPreviewBinding

import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class BulletinSpinnerView(context: Context) :
    ConstraintLayout(context, null, DEFAULT_STYLE), ToolbarHost {

    var fragmentManager: FragmentActivity? = null

    var onSpinnerArrowActionListener: Function0<*> = {}

    /**
     * Property initialisers run in declaration order, so the two properties above already hold
     * their defaults when bindView hands this view to the click listeners.
     */
    val binding: CouponPreviewBinding =
        bindView(LayoutInflater.from(context).inflate(2131558754, this, false))

    private fun bindView(rootView: View): CouponPreviewBinding {
        // inflate was called with attachToRoot false, so the root is added here, before any
        // lookup.
        this.addView(rootView)
        // Tracks the id that is looked up, for the error message when it is missing
        var missingId = R.id.iv_arrow
        val ivArrow = rootView.findViewById<AppCompatImageView>(R.id.iv_arrow)
        if (ivArrow != null) {
            missingId = R.id.ll_container
            val llContainer = rootView.findViewById<FrameLayout>(R.id.ll_container)
            if (llContainer != null) {
                missingId = R.id.spinner_text_guideline
                // The guideline is only checked for presence and is not kept in the binding.
                if (rootView.findViewById<Guideline>(R.id.spinner_text_guideline) != null) {
                    missingId = R.id.spinner_toggle_view
                    val spinnerToggleView = rootView.findViewById<AppCompatImageView>(R.id.spinner_toggle_view)
                    if (spinnerToggleView != null) {
                        missingId = R.id._g_title_text
                        val gTitleText = rootView.findViewById<ObleliaTextView>(R.id._g_title_text)
                        if (gTitleText != null) {
                            val spinnerBinding = CouponPreviewBinding(
                                rootView as ConstraintLayout,
                                ivArrow,
                                llContainer,
                                spinnerToggleView,
                                gTitleText
                            )
                            llContainer.setOnClickListener(SpinnerClickListener(this, 0))
                            ivArrow.setOnClickListener(SpinnerClickListener(this, 1))
                            gTitleText.setOnClickListener(SpinnerClickListener(this, 2))
                            spinnerToggleView.setOnClickListener(SpinnerClickListener(this, 3))
                            return spinnerBinding
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed first. For example, with ll_container absent,
        // missingId still holds that id and the later ids are never looked up.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun asView(): View {
        return this
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
