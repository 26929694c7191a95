/*
 * Asks the user, through a suspending bottom-sheet selection, where a new avatar should come from,
 * then acts on the answer once the coroutine resumes. Gallery starts a system image pick whose
 * result comes back under request code 101. Camera delegates to openCamera, avatars opens
 * GalleryFragment, and cancel does nothing beyond analytics. A value outside these four cases
 * passes through the when with no effect.
 */
package app.coupon3

import android.content.Intent
import android.provider.MediaStore
import app.analytics.AnalyticsEvents
import app.enums.EnumEntriesHelper
import app.gallery.GalleryFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import tabs.navigation.FragmentTransactionType

suspend fun SocialProfileFragment.pickAvatarSource() {
    // 1. Get the context
    val context = requireContext()

    // 2. Define the options
    val options = arrayListOf(
        BaseSocialFeedFragment.OPTION_GALLERY,
        BaseSocialFeedFragment.OPTION_CAMERA,
        BaseSocialFeedFragment.OPTION_AVATARS,
        BaseSocialFeedFragment.OPTION_CANCEL,
    )

    // 3. Use the suspending helper
    val selected = EnumEntriesHelper.awaitSelection(context, options, BaseSocialFeedFragment.OPTION_DEFAULT)

    // 4. Handle selection with types
    when (selected) {
        // Every branch logs a confirmation-click event under the account, my-profile and add-photo
        // labels before acting; the cancel branch only logs.
        BaseSocialFeedFragment.OPTION_CAMERA -> {
            AnalyticsEvents.sendCustomEvent(requireContext(), arrayListOf(
                AnalyticsLabel.ACCOUNT,
                AnalyticsLabel.MY_PROFILE,
                AnalyticsLabel.CATEGORY_ADD_PHOTO
            ), AnalyticsLabel.ACTION_CLICKED_CONFIRMATION, AnalyticsLabel.LABEL_CHOOSE_FROM_AVATARS)
            openCamera()
        }
        BaseSocialFeedFragment.OPTION_GALLERY -> {
            AnalyticsEvents.sendCustomEvent(requireContext(), arrayListOf(
                AnalyticsLabel.ACCOUNT,
                AnalyticsLabel.MY_PROFILE,
                AnalyticsLabel.CATEGORY_ADD_PHOTO
            ), AnalyticsLabel.ACTION_CLICKED_CONFIRMATION, AnalyticsLabel.LABEL_SELECT_FROM_GALLERY)
            val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            // Request code 101 routes the picked image to handleActivityResult, which hands it to
            // ImageCropper.
            startActivityForResult(pickPhoto, 101)
        }
        BaseSocialFeedFragment.OPTION_AVATARS -> {
            AnalyticsEvents.sendCustomEvent(requireContext(), arrayListOf(
                AnalyticsLabel.ACCOUNT,
                AnalyticsLabel.MY_PROFILE,
                AnalyticsLabel.CATEGORY_ADD_PHOTO
            ), AnalyticsLabel.ACTION_CLICKED_CONFIRMATION, AnalyticsLabel.LABEL_CHOOSE_FROM_AVATARS)
            // The app bar is hidden before GalleryFragment is added on top. If navigationManager
            // is null, the bar stays hidden and nothing opens.
            setAppBarVisible(false)
            navigationManager?.addFragment(GalleryFragment(), FragmentTransactionType.Add, true)
        }
        BaseSocialFeedFragment.OPTION_CANCEL -> {
            AnalyticsEvents.sendCustomEvent(requireContext(), arrayListOf(
                AnalyticsLabel.ACCOUNT,
                AnalyticsLabel.MY_PROFILE,
                AnalyticsLabel.CATEGORY_ADD_PHOTO
            ), AnalyticsLabel.ACTION_CLICKED_CONFIRMATION, AnalyticsLabel.LABEL_CANCEL)
        }
    }
}
