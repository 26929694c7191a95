package app.changephone

import android.view.View
import app.coupon.model.ProfileViewModel
import app.extensions.debounceClicks
import app.remote.ApiRequest
import com.oblelia.oblelia_mobile_android.vo.profile.ChangePhoneNumberRequest

/** Drops every whitespace character, so only the typed characters are counted. */
fun String.removeAllWhiteSpace(): String = filterNot { it.isWhitespace() }

/** The form's click handler, under the parameter names it is given by. */
fun View.setOnDebouncedClickListener(debounceTime: Long, action: (View) -> Any?) =
    debounceClicks(debounceTime) { action(it) }

/** Changes the player's phone number; the password confirms the change. */
fun ProfileViewModel.changePhoneNumber(request: ChangePhoneNumberRequest) =
    ApiRequest(profileRepository, request, profileRepository.appExecutors, profileRepository.connectionManager, 8).asLiveData()

/** The profile header's comment icon (play while the comment is empty, pause while typing). */
val app.binding.AuthorCouponBinding.fabIcon: android.widget.ImageView get() = iconThree
