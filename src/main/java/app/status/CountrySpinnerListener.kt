/*
 * Selection listener shared by the country and city spinners, with its mode choosing the handler.
 * Selecting a country also shows or hides the city spinner.
 */
package app.status

import android.view.View
import android.widget.AdapterView

// mode 0 listens on the country spinner, any other mode on the city spinner
class CountrySpinnerListener(
    private val fragment: CountryCityFragment,
    private val mode: Int
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> onPrimarySelection(position)
            else -> onSecondarySelection(position)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) { }

    private fun onPrimarySelection(position: Int) {
        // The city spinner is shown only at country position 0, the country whose cities cityNames
        // holds; position 2, for example, hides it.
        val isDefaultSelected = position == 0
        fragment.binding.citySpinner.visibility = if (isDefaultSelected) View.VISIBLE else View.GONE
        fragment.binding.countrySpinner.setSelection(position)
    }

    private fun onSecondarySelection(position: Int) {
        fragment.binding.citySpinner.setSelection(position)
    }
}
