package app.discover.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.social.feed2.SocialFeedViewModel
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment

/**
 * The coupon feed page's view-model factory: the page's SocialFeedViewModel is built on the feed
 * repository and error resolver of the screen's shared feed view model. [onPage] is the screen's
 * handler of the feed pages (it observes them itself).
 */
class BannerRepository(
    private val fragment: BaseSocialFeedFragment<*>,
    private val onPage: (List<Any?>) -> Unit
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SocialFeedViewModel(fragment.followViewModel.feedRepository, fragment.followViewModel.errorMapper) as T
}
