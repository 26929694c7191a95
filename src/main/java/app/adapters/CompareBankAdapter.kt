/*
 * Shows CompareBank entries as rows, each with a bank image and a commission figure, and passes a
 * tap on the image to ActionClickListener together with that bank. Callers fill the public banks
 * list directly, and getItemCount reads its size, so they must notify the adapter after changing
 * it. onCreateViewHolder looks up the four required child views one after another and fails with
 * the name of the first one it cannot find.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.actions.ActionClickListener
import app.image.loadCenterCropImage
import app.profile.payment.CompareBankFragment
import app.viewbinding.CompareBankBinding
import app.views.ViewLookup.findChildView
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AppUtils.formatTwoDecimals
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.CompareBank
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

/**
 * A commission equal to this value is shown as a dash instead of a percentage.
 */
private const val DEFAULT_COMMISSION = -1f

class CompareBankAdapter(
    val listener: CompareBankFragment
) : RecyclerView.Adapter<CompareBankViewHolder>() {
    val banks = arrayListOf<CompareBank>()

    /** The screen that opens a tapped bank's link. */
    val fragment: CompareBankFragment get() = listener

    override fun getItemCount(): Int = banks.size

    override fun onBindViewHolder(holder: CompareBankViewHolder, position: Int) {
        val compareBank = banks[position]
        with(holder.binding) {
            loadCenterCropImage(compareBank.url, image as ImageView)
            val commissionView = commission as ObleliaTextView
            // Only a commission of exactly zero hides the figure and shows the label in its place;
            // any other value, DEFAULT_COMMISSION included, shows the figure.
            commissionView.isVisible = compareBank.commission != 0F
            (commissionLabel as ObleliaTextView).isVisible = !commissionView.isVisible
            commissionView.text =
                if (compareBank.commission == DEFAULT_COMMISSION) {
                    "-"
                } else {
                    // For example, a commission of 1.5 is first passed through formatTwoDecimals,
                    // and the result is placed into the percentage string resource.
                    holder.itemView.context.getString(
                        R.string.percentage,
                        formatTwoDecimals(compareBank.commission)
                    )
                }

            (image as ImageView).setOnClickListener(
                ActionClickListener(
                    10,
                    holder.listener,
                    compareBank
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompareBankViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_compare, parent, false)
        // The id of the first child view that could not be found
        var missingId = 2131361892
        val commission = findChildView(2131361892, view) as ObleliaTextView?
        if (commission != null) {
            // missingId moves on only after a lookup succeeds, so when a later lookup returns null
            // it still holds that view's id for the error message.
            missingId = 2131361994
            val commissionLabel = findChildView(2131361994, view) as ObleliaTextView?
            if (commissionLabel != null) {
                missingId = 2131362007
                val image = findChildView(2131362007, view) as ImageView?
                if (image != null) {
                    missingId = 2131362162
                    val divider: View? = findChildView(2131362162, view)
                    if (divider != null) {
                        val binding = CompareBankBinding(
                            view as ConstraintLayout,
                            commission,
                            commissionLabel,
                            image,
                            divider,
                            14
                        )
                        return CompareBankViewHolder(this, binding)
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null. If the image is absent, for
        // example, missingId holds the image's id and the message names that resource.
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }
}
