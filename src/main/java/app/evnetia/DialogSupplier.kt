/*
 * Answers by id for the fragment: 0 builds a SpinnerView, 1 and 2 give vmFactory, 3 shows any
 * stored dialog and sets the spinner arrow image. Any other id only sets another arrow image.
 */
package app.evnetia

import app.widget.SpinnerView
import com.oblelia.oblelia_mobile_android.R

internal class DialogSupplier(
    private val fragment: EvneTiaFragment,
    private val id: Int,
) :
    () -> Any {

    override operator fun invoke(): Any {

        when (id) {
            0 -> {
                return SpinnerView(fragment.requireContext())
            }

            1 -> {
                return fragment.vmFactory
            }

            2 -> {
                return fragment.vmFactory
            }

            3 -> {
                // A null dialog is skipped, but the arrow still changes.
                fragment.dialog?.show()
                fragment.spinner
                    .binding.ivArrow.setImageResource(R.drawable.bg_blue_dark_blue_rounded_5dp)
                return Unit
            }

            else -> {
                // Id 4, the fast-games dialog's dismiss action, ends here.
                fragment.spinner
                    .binding.ivArrow.setImageResource(2131231272)
                return Unit
            }
        }

    }

}
