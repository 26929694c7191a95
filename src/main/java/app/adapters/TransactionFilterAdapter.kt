/*
 * Backs a spinner of TransactionFilterItem entries and shows each item's key in one text view.
 * getView and getDropDownView both go through bindView, so the closed spinner and its open list
 * draw rows the same way.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.oblelia.data.model.profile.profile_payment.TransactionFilterItem
import com.oblelia.oblelia_mobile_android.R

class TransactionFilterAdapter(
    context: Context,
    resource: Int,
    objects: List<TransactionFilterItem>
) : ArrayAdapter<TransactionFilterItem>(context, resource, objects) {

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View = bindView(position, convertView, parent)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        bindView(position, convertView, parent)

    fun bindView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)

        // The spinner's convertView is reused when one is given, so only new rows are inflated;
        // attachToRoot is false because the spinner adds the returned view itself.
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_profile_bank_spinner, parent, false)

        // A null item leaves the text empty instead of throwing.
        view.findViewById<TextView>(R.id.text).text = item?.key

        return view
    }
}
