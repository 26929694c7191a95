/*
 * Handles clicks on the event detail screen, with the branch fixed by the constructor's type: 0
 * toggles the privacy checkbox image and saves the new state under eventDetailsPrivacyAccepted, 1
 * hides the alert group, and any other value navigates back.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import android.view.View
import com.oblelia.oblelia_mobile_android.R
import preferences.AppPreferencesImpl

class DetailsClickListener constructor(
    val fragment: EventDetailFragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                view.isSelected = !view.isSelected
                if (view.isSelected)
                    fragment.getBinding().privacyCheckbox.setImageResource(R.drawable.ico_checkbox_yes)
                else
                    fragment.getBinding().privacyCheckbox.setImageResource(R.drawable.ico_checkbox)
                (fragment.getAppPreferences() as AppPreferencesImpl).sharedPreferences.edit()
                    .putBoolean("eventDetailsPrivacyAccepted", view.isSelected).apply()
            }
            1 -> fragment.getBinding().alertGroup.visibility = View.GONE
            else -> {
                fragment.getMainActivity()?.onBackPressed()
                // Posts tabSelected before clearing it, so observers get the value it held at
                // click time.
                fragment.streamViewModel.backPressedState.postValue(fragment.tabSelected)
                fragment.tabSelected = false
            }
        }
    }
}
