/*
 * Relays one ProfileViewModel LiveData stream to PhoneActivationFragment, chosen by mode. Mode 0
 * hides loading on SUCCESS or ERROR, mode 1 hands every Resource to handleVerificationResult, and
 * any other mode fills phoneInfoText with the masked phone on SUCCESS or shows a snackbar on
 * ERROR.
 */
package app.phone

import androidx.lifecycle.Observer
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import java.util.regex.Pattern

class ResourceObserver(private val fragment: PhoneActivationFragment, private val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Every emission must be a non-null Resource; anything else fails this cast.
        val resource = value as Resource<*>
        when (mode) {
            0 -> {
                if (resource.status == Status.SUCCESS) {
                    fragment.dismissLoading()
                } else if (resource.status == Status.ERROR) {
                    fragment.dismissLoading()
                }
            }
            1 -> fragment.handleVerificationResult(resource)
            else -> {
                if (resource.status == Status.SUCCESS) {
                    fragment.dismissLoading()
                    // A null data object or phone becomes an empty string, which leaves the number
                    // blank, and a phone of four characters or fewer stays unmasked. Example:
                    // 5551234567 becomes ******4567.
                    val data = resource.data as MyProfileData?
                    // Masks every character of the phone number except the last four
                    fragment.binding.phoneInfoText.text = fragment.getString(
                        R.string.enter_the_code_that_will_be_sent_to_the_number_starting_with,
                        Pattern.compile(".(?=.{4})").matcher(data?.getPhone() ?: "").replaceAll("*")
                    )
                } else if (resource.status == Status.ERROR) {
                    fragment.dismissLoading()
                    // Without a view or a message, error handling ends once loading is hidden.
                    val view = fragment.view ?: return
                    val message = resource.message ?: return
                    AppUtils.showSnackbar(view, message, R.color.invalid_feedback)
                }
            }
        }
    }
}
