/*
 * ArrayAdapter whose row binding is chosen by a viewType fixed at construction. Type 0 shows the
 * start and end dates of a ResultedProgramList, 3 shows an uppercased sort-order name with bold
 * text, 1 shows a bank logo, title and grouped IBAN, and any other type falls back to
 * ArrayAdapter's own text rows. getView and getDropDownView share the same binders and differ only
 * for type 3. Type 2, which the array constructor always sets, also reports row positions as
 * stable ids.
 */
package app.belrabex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.oblelia.data.model.profile.profile_payment.BankAccount
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.belrabex.ResultedProgramList
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import app.fonts.FontFamily
import app.images.setImageUrl
import app.bulletin5.MatchSortOrder

class MultiLayoutAdapter : ArrayAdapter<Any> {

    /**
     * Read on every bind and never changed after construction.
     */
    private val viewType: Int

    constructor(context: Context, resourceId: Int, textViewResourceId: Int, objects: Array<Any>) : super(
        context,
        resourceId,
        textViewResourceId,
        objects
    ) {
        // Array-based callers always get the plain text rows and position-based stable ids of type
        // 2.
        viewType = 2
    }

    constructor(context: Context, resourceId: Int, list: MutableList<Any>, viewType: Int) : super(
        context,
        resourceId,
        list
    ) {
        this.viewType = viewType
    }

    private fun bindDateRow(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (viewType) {

            0 -> {
                // A null item passes null dates to formatDate instead of skipping the row.
                val data = getItem(position) as ResultedProgramList?

                val view: View = convertView ?: LayoutInflater.from(context)
                    .inflate(R.layout.spinner_match_date_row, parent, false)

                view.findViewById<TextView>(R.id.startDates).setText(
                    TimeUtils.DateFormatter.formatDate(
                        data?.startDate
                    )
                )
                view.findViewById<ObleliaTextView>(R.id.endDate)
                    .setText(TimeUtils.DateFormatter.formatDate(data?.endDate))

                view
            }

            else -> {
                // Reached for every viewType other than 0, which in getView and getDropDownView
                // means type 3.
                val data = getItem(position) as MatchSortOrder?
                val view: View = convertView
                    ?: LayoutInflater.from(context)
                        .inflate(R.layout.spinner_match_date_row_spinner, parent, false)

                // The Turkish locale makes uppercase map i to İ, and a null item or missing
                // resource sets null text.
                view.findViewById<TextView>(R.id.dateTv).setText(
                    data?.displayNameRes?.let { resId ->
                        context.getString(resId).uppercase(AppUtils.createTurkishLocale())
                    }
                )

                view
            }

        }
    }

    private fun bindBankAccountRow(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position) as BankAccount?
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.spinner_bank_account_row, parent, false)

        // With a null item the row is returned without any of its fields bound.
        item?.let {
            setImageUrl(it.logo, view.findViewById<View>(R.id.bankIv) as ImageView)
            view.findViewById<TextView>(R.id.bankNameTv).setText(it.bankTitle)

            val iban = it.iban

            // The first two characters are followed by a space, then a space follows every index
            // where index % 5 == 1 (6, 11, 16, ...), giving groups of five; for example
            // "AB1234567890" becomes "AB 12345 67890 ", including a trailing space when the length
            // ends a group.
            val formattedIban= with(StringBuilder()) {
                var index = 0
                var hasSpaceAfterTwo= false
                for (char in iban) {
                    append(char)
                    if (index == 1 && !hasSpaceAfterTwo){
                        append(" ")
                        hasSpaceAfterTwo= true
                    }
                    else if(index != 1 && (index % 5) == 1)
                        append(" ")
                    index++
                }
                toString()
            }

            view.findViewById<TextView>(R.id.ibanNumberTv)
                .setText(formattedIban)
        }
        return view
    }

    /**
     * Only type 2 claims stable ids, matching getItemId, which returns the position for that type.
     */
    override fun hasStableIds(): Boolean {
        return when (viewType) {
            2 -> true
            else -> super.hasStableIds()
        }
    }

    override fun getItemId(position: Int): Long {
        return when (viewType) {
            2 -> position.toLong()
            else -> super.getItemId(position)
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (viewType) {

            0 -> {
                bindDateRow(position, convertView, parent)
            }

            1 -> {
                bindBankAccountRow(position, convertView, parent)
            }

            3 -> {
                // The root of the inflated or recycled row must be a ObleliaTextView, or this cast
                // throws.
                bindDateRow(position, convertView, parent).apply {
                    (this as ObleliaTextView).setOnChangeFontType(
                        FontFamily.FontStyle.Bold
                    )
                }
            }

            else -> super.getView(position, convertView, parent)
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (viewType) {

            0 -> {
                bindDateRow(position, convertView, parent)
            }

            1 -> {
                bindBankAccountRow(position, convertView, parent)
            }

            3 -> {
                // Only the first drop-down row reuses convertView and is made bold; every other
                // position inflates a fresh row, so a recycled view with a bold font is never
                // handed to them.
                bindDateRow(position, if (position == 0) convertView else null, parent).apply {
                    if (position == 0)
                        (this as ObleliaTextView).setOnChangeFontType(
                            FontFamily.FontStyle.Bold
                        )
                }
            }

            else -> super.getDropDownView(position, convertView, parent)
        }
    }

}
