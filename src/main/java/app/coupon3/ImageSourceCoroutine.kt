package app.coupon3

import android.content.Intent
import android.provider.MediaStore
import app.enums.EnumEntriesHelper.awaitSelection
import app.gallery.GalleryFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment
import tabs.navigation.FragmentTransactionType

class ImageSourceCoroutine(private val fragment: ProfileFragment) {

    suspend fun run() {
        val selectedOption = awaitSelection(fragment.requireContext(),
            arrayListOf(
                BaseSocialFeedFragment.PICK_FROM_GALLERY, BaseSocialFeedFragment.TAKE_PHOTO,
                BaseSocialFeedFragment.OPEN_GALLERY, BaseSocialFeedFragment.CANCEL
            ), BaseSocialFeedFragment.DEFAULT_OPTION)
        when (selectedOption) {
            BaseSocialFeedFragment.TAKE_PHOTO -> fragment.openCamera()
            BaseSocialFeedFragment.PICK_FROM_GALLERY ->
                fragment.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                    101)
            BaseSocialFeedFragment.OPEN_GALLERY -> fragment.navigationManager?.navigateTo(
                GalleryFragment(), FragmentTransactionType.Add)
        }
    }

}
