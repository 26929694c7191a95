/*
 * Writes the chosen spinner option, with ":00" appended, into the start time or end time of the
 * request defaults, depending on isStartTime.
 */
package notifications

import android.view.View
import android.widget.AdapterView

class TimeSpinnerListener(val fragment: NotificationSettingsFragment, val isStartTime: Boolean): AdapterView.OnItemSelectedListener{

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = fragment.buildTimeOptions()[position]

        // An item "09" becomes "09:00".
        val formattedTime = "$item:00"
        when{
            isStartTime->fragment.updateRequestDefaults(startTime = formattedTime)
            else -> fragment.updateRequestDefaults(endTime = formattedTime)
        }

        // If the start and end times are now equal, launchUpdate is called with two fixed strings.
        fragment.run {
            if(socialTriggerRequest.startTime == socialTriggerRequest.endTime)launchUpdate(
                getString(2131951984),
                getString(2131952323),
                confirm = {
                })
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
