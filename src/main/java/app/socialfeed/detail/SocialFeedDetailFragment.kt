/*
 * Shows a single social feed item in a read-write feed list under a centred-title toolbar. All
 * three factory functions build the fragment the same way, passing the feed as a serialized
 * argument. onViewCreated reads it back and sets up the toolbar and adapter. It then either shows
 * the item or, when the feed is missing, a non-cancelable dialog whose button goes back. A refresh
 * also navigates back, and resuming switches the main activity to full-screen state.
 */
package app.socialfeed.detail

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.binding.RecyclerPageBinding
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment
import com.oblelia.oblelia_mobile_android.util.CallbackClickListener
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbarCenterText
import javax.inject.Inject

class SocialFeedDetailFragment : BaseSocialFeedFragment<RecyclerPageBinding>() {
    /** The graph's dependencies under the names its injectors write. */
    @Inject
    lateinit var navManager: tabs.navigation.TabNavigator


    companion object {
        const val INITIAL_STATE = 0

        /** The detail screen of [feed] (read back as the "social_feed" argument). */
        @JvmStatic
        fun newSocialFeedFragment(feed: SocialFeed?): SocialFeedDetailFragment =
            SocialFeedDetailFragment().apply { arguments = Bundle().apply { putSerializable("social_feed", feed) } }

        @JvmStatic
        fun newInstance(feed: SocialFeed?): SocialFeedDetailFragment = newSocialFeedFragment(feed)

        @JvmStatic
        fun createSocialFeedDetailFragment(feed: SocialFeed?): SocialFeedDetailFragment = newSocialFeedFragment(feed)
    }

    private var socialFeed: SocialFeed? = null

    /**
     * Built on first access, so it must not be touched before the fragment has a context.
     */
    private val toolbarLazy by lazy { FragmentToolbarCenterText(context = requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing argument, or one that is not a SocialFeed, leaves socialFeed null, which
        // triggers the dialog below.
        socialFeed = arguments?.getSerializable("social_feed") as? SocialFeed

        toolbarLazy.run {
            setTitle(getString(R.string.feed), true)

            hostFragment = null
            activity = getActivity()
        }

        with(getFeedAdapter()) {
            isReadOnly = false
        }

        getBinding().recyclerView.adapter = getFeedAdapter()

        if (socialFeed == null) {
            val context = requireContext()
            val message = getString(R.string.refresh_feed_failed)
            val builder = AlertDialog.Builder(context, 2132017155)
            // Because the dialog cannot be cancelled, its button, which goes back to the previous
            // screen, is the only way out.
            builder.setCancelable(false)
            builder.setTitle("")
            builder.setMessage(message)
            builder.setPositiveButton(
                context.getString(2131952740),
                CallbackClickListener({
                    getActivity()?.onBackPressed()
                }, 2)
            )
            builder.show()
        }

        socialFeed?.let { feed ->
            getFeedAdapter().updateFeedList(arrayListOf(feed), lifecycleScope)
        }

        // The base class's onViewCreated runs only after the adapter and any feed are in place.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return RecyclerPageBinding.inflate(inflater, container, false)
    }

    /**
     * Whatever the arguments, a refresh ends by going back from this screen.
     */
    override fun onFeedRefreshed(
        swipeToRefreshLayout: SocialFeed,
        refreshedSocialFeed: Boolean
    ) {
        (getActivity() as MainActivity?)?.onBackPressed()
    }

    /**
     * The lazily built toolbar serves as the filter state.
     */
    override fun getFilterState() = toolbarLazy

    override fun onResume() {
        super.onResume()
        (getActivity() as MainActivity?)?.setFullScreenState(true)
    }
}
