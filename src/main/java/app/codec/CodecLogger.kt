package app.codec

import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsSheet
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SocialCouponsFilterDialog
import com.oblelia.oblelia_mobile_android.ui.social_fragment.PopularBetsFilterBottomSheet
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsBottomSheetDialog
import injector.MembersInjector

/**
 * The DI graph's members injector for four sheets (kinds 26 to 29). The other roles that R8 merged
 * into this class (byte-string and hex codecs, SDK loggers and event reporters) belong to libraries
 * this build takes as jars, so they are not here.
 */
class CodecLogger(
    @JvmField val kind: Int,
) : MembersInjector<Any?> {

    companion object {
        @JvmField
        var instance: CodecLogger? = null
    }

    override fun injectMembers(target: Any?) {
        // Only casts: a target of the wrong type for this kind throws ClassCastException, while
        // null passes.
        when (this.kind) {
            26 -> target as PopularBetsFilterBottomSheet?

            27 -> target as EventDetailsBottomSheetDialog?

            28 -> target as EventDetailsSheet?

            else -> target as SocialCouponsFilterDialog?
        }
    }
}
