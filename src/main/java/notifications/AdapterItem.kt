package notifications

import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile

/** Told when the player removes a profile from the list of chosen players. */
interface AdapterItem {
    fun onProfileRemoved(profile: ShallowProfile) {}
    fun removeProfile(profile: ShallowProfile) = onProfileRemoved(profile)
}
