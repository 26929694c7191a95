package app.changephone

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.navigation.NavController
import app.coupon.model.ProfileViewModel
import app.extensions.debounceClicks
import app.remote.ApiRequest
import com.oblelia.oblelia_mobile_android.vo.profile.ChangePhoneNumberRequest
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status

/** The phone number as sent: the spaces the input filter puts in are taken out. */
fun removeAllSpaces(text: String): String = text.replace(" ", "")

/** Drops every whitespace character, so only the typed characters are counted. */
fun String.removeAllWhiteSpace(): String = filterNot { it.isWhitespace() }

/** Takes the view out of reach of a second tap until the debounce interval has passed. */
fun View.preventDoubleClick() {
    isEnabled = false
    postDelayed({ isEnabled = true }, 500L)
}

/** The form's click handler, under the parameter names it is given by. */
fun View.setOnDebouncedClickListener(debounceTime: Long, action: (View) -> Any?) =
    debounceClicks(debounceTime) { action(it) }

/** Navigates only while the current destination knows the action, so a double tap doesn't crash. */
fun NavController.safeNavigate(actionId: Int) {
    if (currentDestination?.getAction(actionId) != null || graph.getAction(actionId) != null) navigate(actionId)
}

/** Changes the player's phone number; the password confirms the change. */
fun ProfileViewModel.changePhoneNumber(request: ChangePhoneNumberRequest) =
    ApiRequest(profileRepository, request, profileRepository.appExecutors, profileRepository.connectionManager, 8).asLiveData()

/** The same change, reported in the form's own states. */
fun ProfileViewModel.updateUserPhone(newPhone: String, password: String = ""): LiveData<Resource> =
    changePhoneNumber(ChangePhoneNumberRequest(password, newPhone)).map {
        val status = when (it.status) {
            Status.SUCCESS -> Resource.Status.SUCCESS
            Status.LOADING -> Resource.Status.LOADING
            else -> Resource.Status.ERROR
        }
        Resource(status, it.message)
    }

/** The profile header's comment icon (play while the comment is empty, pause while typing). */
val app.binding.AuthorCouponBinding.fabIcon: android.widget.ImageView get() = iconThree
