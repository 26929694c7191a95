/*
 * Spinner adapter over MatchSortOrder items. Each row is the recycled view or a new spinner_item,
 * and its text view shows the item's display-name string uppercased with the Turkish locale.
 * getView always bolds the collapsed selection, while getDropDownView bolds only the row at
 * boldPosition.
 */
package app.bulletin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.bulletin5.MatchSortOrder
import app.fonts.FontFamily
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class FontTypeAdapter(
    context: Context,
    resource: Int,
    items: List<MatchSortOrder>,
) : ArrayAdapter<MatchSortOrder>(context, resource, items) {

    /**
     * Index of the drop-down row drawn bold; by default the first row.
     */
    var boldPosition: Int = 0

    fun createItemView(position: Int, convertView: View?, parent: ViewGroup): View {
        val countyStandingItem = getItem(position)
        // Reuses the recycled row when given; otherwise it inflates spinner_item without attaching
        // it, so the parent adds it.
        val view: View = convertView ?: LayoutInflater.from(context).inflate(
            R.layout.spinner_item,
            parent,
            false
        )

        val textView = view.findViewById<TextView>(R.id.text)
        // A null item, or one without a display-name resource, leaves the text empty.
        textView.text =
            countyStandingItem?.displayNameRes?.let {
                context.getString(it).uppercase(AppUtils.createTurkishLocale())
            }

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The row root must be a ObleliaTextView, otherwise this cast throws ClassCastException.
        val view = createItemView(position, convertView, parent) as ObleliaTextView
        if (position == boldPosition) {
            view.setOnChangeFontType(FontFamily.FontStyle.Bold)
        }
        return view
    }

    /**
     * The collapsed spinner always shows its selection in bold, whatever boldPosition is.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = createItemView(position, convertView, parent) as ObleliaTextView
        view.setOnChangeFontType(FontFamily.FontStyle.Bold)
        return view
    }


}
