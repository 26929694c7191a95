/*
 * Adapts a list of FilterGroupNew entries to a spinner-style control, showing each group's
 * filterName in upper case. createItemView inflates or reuses a date_filter_item row and sets its
 * text and enabled state. getView and getDropDownView both call it and then pick the font: the
 * closed control always shows bold text, while in the open list only the row at boldPosition is
 * bolded. The mode value selects a branch, but each branch runs the same steps.
 */
package app.bulletin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.fonts.FontFamily
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.FilterGroupNew
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class FilterGroupAdapter(context: Context, resource: Int, objects: List<FilterGroupNew>, val mode : Int) : ArrayAdapter<FilterGroupNew>(context, resource, objects) {
    /**
     * Index of the row drawn bold in the dropdown; it starts at the first row and is not
     * range-checked here.
     */
    var boldPosition = 0

    /** [boldPosition] under the name the list page reads: the chosen market group's row. */
    var selectedPosition: Int
        get() = boldPosition
        set(value) { boldPosition = value }

    /**
     * Inflates a row only when convertView is null, otherwise rewrites the recycled view in place.
     */
    fun createItemView(position: Int, convertView: View?, parent: ViewGroup, enabled: Boolean): View {
        var newItemView = convertView

        when (mode) {
            0 -> {
                val item = getItem(position)

                if (newItemView == null) {
                    newItemView = LayoutInflater.from(context).inflate(R.layout.date_filter_item, parent, false)
                }

                val tvFilterName = newItemView!!.findViewById<TextView>(R.id.filter_name)

                // Uppercases with the locale from AppUtils.createTurkishLocale rather than the
                // device default; a null item leaves the text null.
                tvFilterName.text = item?.filterName?.uppercase(AppUtils.createTurkishLocale())

                newItemView.isEnabled = enabled

                // The row layout's root is later cast to ObleliaTextView, so date_filter_item must
                // keep that view as its root.
                return newItemView as View
            }
            else -> {
                val item = getItem(position)

                if (newItemView == null) {
                    newItemView = LayoutInflater.from(context).inflate(R.layout.date_filter_item, parent, false)
                }

                val tvFilterName = newItemView!!.findViewById<TextView>(R.id.filter_name)

                tvFilterName.text = item?.filterName?.uppercase(AppUtils.createTurkishLocale())

                newItemView.isEnabled = enabled

                return newItemView as View
            }
        }


    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        when (mode) {
            0 -> {
                // Rows are enabled only when there are at least two groups, so with a count of 1
                // the sole row is disabled.
                return createItemView(position, convertView, parent, count > 1).also {
                    (it as ObleliaTextView).apply {
                        // Only the matching row is switched to bold here; other rows keep whatever
                        // font their view already has.
                        if (position == boldPosition) {
                            findViewById<ObleliaTextView>(R.id.filter_name).setOnChangeFontType(
                                FontFamily.FontStyle.Bold
                            )
                        }
                    }
                }
            }

            else -> {
                return createItemView(position, convertView, parent, count > 1).also {
                    (it as ObleliaTextView).apply {
                        if (position == boldPosition) {
                            findViewById<ObleliaTextView>(R.id.filter_name).setOnChangeFontType(
                                FontFamily.FontStyle.Bold
                            )
                        }
                    }
                }
            }
        }


    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (mode) {
            0 -> {
                // The closed control's view is set bold whatever the position.
                createItemView(position, convertView, parent, count > 1).also {
                    (it as ObleliaTextView).setOnChangeFontType(
                        FontFamily.FontStyle.Bold
                    )
                }
            }
            else -> {
                createItemView(position, convertView, parent, count > 1).also {
                    (it as ObleliaTextView).setOnChangeFontType(
                        FontFamily.FontStyle.Bold
                    )
                }
            }
        }

    }

}
