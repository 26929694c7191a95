/*
 * Reloads the profile behind a loading message, then leaves the screen through back navigation.
 */
package app.status

import com.oblelia.oblelia_mobile_android.R

internal suspend inline fun CountryCityFragment.closeScreen() {
    loadDataSuspend(getString(R.string.getting_data))
    activity?.onBackPressed()
}
