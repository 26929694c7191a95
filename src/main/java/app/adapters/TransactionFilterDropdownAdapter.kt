/*
 * A spinner adapter for TransactionFilterItem entries that writes each item's key into the text
 * view of the bank spinner row layout. bindView builds both the selected view and the drop-down
 * rows, so the two look alike.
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

class TransactionFilterDropdownAdapter(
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

        // A recycled convertView is kept and only its text is replaced, so each row is inflated
        // once.
        val view =
            convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.item_profile_bank_spinner, parent, false)

        view.findViewById<TextView>(R.id.text).text = item?.key

        return view
    }
}
