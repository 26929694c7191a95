/*
 * Kind 0 yields the dialog's injected view-model factory; any other kind builds an empty
 * UserListAdapter whose user id falls back to an empty string when null.
 */
package app.social3

import app.prefs.PreferencesStore
import app.social4.UserListAdapter
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.ProfileData

class SearchLazyProvider(val fragment: SearchDialogFragment, val kind: Int) : () -> Any? {
  override fun invoke(): Any? {
    return when(kind) {
      0 -> {
        fragment.viewModelFactory
      }
      else -> {
        UserListAdapter(
          ArrayList<ProfileData>(),
          fragment,
          (fragment.sharedPref as PreferencesStore).getUserId().orEmpty()
        )
      }
    }
  }
}
