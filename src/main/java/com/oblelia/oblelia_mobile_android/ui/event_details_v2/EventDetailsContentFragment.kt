/*
 * Hosts one event's detail screen as a two-page pager with matching tabs. newInstance packs the
 * event into arguments, and onViewCreated copies them into an EventSocialFragment page at index 0
 * and an EventSocialFragment2 page at index 1. It then sizes the pager to the usable window height
 * and wires the tabs, buttons and a login observer. TabSelectionListener keeps selectedTab in step
 * with the tabs so onResume can reselect the last one. The file also declares the typealiases the
 * pages and hosts use, the shared EventService.currentEvent, and a MainActivity extension that
 * opens the events bottom sheet.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.BaseFragment2
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AppUtils
import app.binding.EventDetailsBinding
import app.eventdetail.odds.TabPagerAdapter
import bulletin.views.removeTabTooltips
import app.extensions.setOnDebouncedClickListener
import login.viewmodel.LoginViewModel
import tabs.navigation.FragmentNavigator
import tabs.navigation.FragmentTransactionType
import tabs.TabUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import ui.loginrequired.LoginRequiredFragment
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.google.common.util.concurrent.CommonHelpers
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData

class EventDetailsFragment :
    BaseFragment<EventDetailsBinding>(),
    FragmentNavigator {

    /**
     * Index of the last chosen tab: TabSelectionListener writes it and onResume restores it. It
     * starts at 0, the content page.
     */
    var selectedTab = 0

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        EventDetailsBinding.inflate(inflater, container, false)

    override fun getMainActivity(): MainActivity = activity as MainActivity

    override fun onResume() {
        super.onResume()

        // Reselects the stored index, for example 1 if the posts tab was open before the screen
        // left the foreground.
        TabUtils.selectTab(binding.tabLayout, selectedTab)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The child fragment manager makes both pages children of this fragment.
        val adapter = TabPagerAdapter(childFragmentManager)
        val list = arrayListOf<Fragment>()
        // arguments may be null, and then each copy below falls back to its default: -1 for the
        // id, 1 for the date and type id, empty strings, and false.
        val args = arguments

        list.add(
            0,
            EventSocialFragment().apply {
                arguments = Bundle().apply {
                    putInt("EVENT_DETAIL_ID", args?.getInt("EVENT_DETAIL_ID", -1) ?: -1)
                    putLong("EVENT_DATE", args?.getLong("EVENT_DATE", 1) ?: 1)
                    putString("EVENT_NAME", args?.getString("EVENT_NAME") ?: "")
                    putString("EVENT_HOME_TEAM", args?.getString("EVENT_HOME_TEAM", "") ?: "")
                    putString("EVENT_COUTNRY_NAME", args?.getString("EVENT_COUTNRY_NAME") ?: "")
                    putString("EVENT_AWAY_TEAM", args?.getString("EVENT_AWAY_TEAM", "") ?: "")
                    putString("EVENT_LEAGUE_NAME", args?.getString("EVENT_LEAGUE_NAME") ?: "")
                    putInt("EVENT_TYPE_ID", args?.getInt("EVENT_TYPE_ID", 1) ?: 1)
                    // Only this page receives hac; only the second page receives haco.
                    putBoolean("hac", args?.getBoolean("hac") ?: false)
                }
            }
        )

        list.add(
            1,
            EventSocialFragment2().apply {
                // The second page gets just the id, the bottom-sheet flag and haco.
                arguments = Bundle().apply {
                    putInt(
                        "EVENT_DETAIL_ID",
                        args?.getInt("EVENT_DETAIL_ID", -1) ?: -1
                    )
                    putBoolean(
                        "ARG_IS_FROM_BOTTOM_SHEET",
                        args?.getBoolean("ARG_IS_FROM_BOTTOM_SHEET", false) ?: false
                    )
                    putBoolean("haco", args?.getBoolean("haco") ?: false)
                }
            }
        )

        adapter.fragments = list

        binding.pager.adapter = adapter
        // A limit of 1 keeps the neighbouring page alive, so with two pages both stay created
        // while switching.
        binding.pager.offscreenPageLimit = 1
        // Opens on the content page without animation, matching selectedTab's starting value of 0.
        binding.pager.setCurrentItem(0, false)

        // Sizing waits until the lifecycle reaches CREATED.
        lifecycleScope.launchWhenCreated {
            val screenHeightPercentage = 1.0f
            val desiredHeight = activity?.let {
                // From API 30 on, the height is the window bounds minus the top and bottom system
                // bar insets, read while ignoring visibility. For example, 2400 - (80 + 48) = 2272
                // px. Older versions use the default display's heightPixels.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val windowMetrics = it.windowManager.currentWindowMetrics
                    val windowInsets: WindowInsets = windowMetrics.windowInsets
                    val insets = windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.systemBars()
                    )
                    (windowMetrics.bounds.height() - (insets.top + insets.bottom))
                } else {
                    val displayMetrics = DisplayMetrics()
                    it.windowManager.defaultDisplay.getMetrics(displayMetrics)
                    displayMetrics.heightPixels
                }
            } ?: AppUtils.dpToPixels(requireContext(), 500f)

            // The cast requires the pager's parent to be a ConstraintLayout; any other layout
            // params throw a ClassCastException.
            val layoutParams =
                binding.pager.layoutParams as ConstraintLayout.LayoutParams
            // A ratio of 1.0 keeps the full height, so 2272 stays 2272. toInt truncates any
            // fraction.
            layoutParams.height = (desiredHeight * screenHeightPercentage).toInt()

            binding.pager.layoutParams = layoutParams
        }

      // Tabs are added in page order, content then posts, so a tab's position equals its pager
      // index.
      binding.tabLayout.apply {
          addTab(newTab().apply {
              text = getString(R.string.event_content)
          })
          addTab(newTab().apply {
              text = getString(R.string.dialog_tab_header_oblelia_posts_tab)
          })

          removeTabTooltips(this)

          // The listener is registered only after the tabs are added, so the automatic selection
          // of the first added tab does not reach it.
          addOnTabSelectedListener(TabSelectionListener(this, binding, fragment = this@EventDetailsFragment))
      }

    // Unless the profile is loading or a logged-in player's, the screen goes to LoginRequiredFragment.
    viewModel.resultMessageView.observe(viewLifecycleOwner, ::handleNavigatePreLogin)

        binding.leftButton.setOnDebouncedClickListener(1000L) {
        }

        binding.rightButton.setOnDebouncedClickListener(1000L) {
            // currentEvent may still be null; the sheet then opens with no preselected event.
            val event = EventService.currentEvent
            mainActivity.showEventDetailsBottomSheetFragment(EventSocialFragment.DEFAULT_INDEX, event)
        }
    }

    /**
     * Both navigate methods do nothing and yield Unit when navigationManager is null.
     */
    override fun navigateTo(
        target: BaseFragment2,
        transactionType: FragmentTransactionType
    ) = navigationManager?.navigateTo(target, transactionType) ?: Unit

    override fun navigateToFlagged(
        target: BaseFragment2,
        transactionType: FragmentTransactionType,
        preLogin: Boolean
    ) = navigationManager?.navigateToFlagged(target, transactionType, preLogin) ?: Unit

    private fun handleNavigatePreLogin(result: ResultView) {
        // A null result has a null status, so it counts as not loading. The login page is added
        // with preLogin false through navigateToFlagged.
        if (result?.status != Status.LOADING && !CommonHelpers.isSuccessWithData(result)) navigateToFlagged(
            LoginRequiredFragment.newInstance(LoginRequiredFragment.LoginUIType.DEFAULT),
            FragmentTransactionType.Add,
            false
        )
    }

    /**
     * The delegate shares the activity's LoginViewModel and resolves on first access, which
     * happens in onViewCreated.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    companion object {
        /** The content and posts pages of one event, with the arguments both pages read. */
        fun newInstance(
            eventId: Int, eventDate: Long, name: String, eventTypeId: Int, homeTeamName: String, awayTeamName: String,
            leagueName: String, countryName: String, fromBottomSheet: Boolean, hasAuthorCoupons: Boolean,
            hasAuthorComments: Boolean,
        ) = EventDetailsContentFragment().apply {
            // These keys must match the ones onViewCreated reads, including EVENT_COUTNRY_NAME
            // exactly as written; a mismatched key yields only the default.
            arguments = Bundle().apply {
                putInt("EVENT_DETAIL_ID", eventId)
                putLong("EVENT_DATE", eventDate)
                putString("EVENT_NAME", name)
                putInt("EVENT_TYPE_ID", eventTypeId)
                putString("EVENT_HOME_TEAM", homeTeamName)
                putString("EVENT_AWAY_TEAM", awayTeamName)
                putString("EVENT_LEAGUE_NAME", leagueName)
                putString("EVENT_COUTNRY_NAME", countryName)
                putBoolean("ARG_IS_FROM_BOTTOM_SHEET", fromBottomSheet)
                putBoolean("hac", hasAuthorCoupons)
                putBoolean("haco", hasAuthorComments)
            }
        }
    }

    /** Sizes the pager to [ratio] of the screen height (the posts page asks 0.7 when empty, 0.9 otherwise). */
    fun setHeightRatio(ratio: Float) {
        val layoutParams = binding.pager.layoutParams
        // Uses the full display height, not the inset-adjusted height from onViewCreated; for
        // example, 2400 px at 0.9 gives 2160.
        layoutParams.height = (resources.displayMetrics.heightPixels * ratio).toInt()
        binding.pager.layoutParams = layoutParams
    }
}

/** The login view model's profile result that sends this screen to the login-required page. */
typealias ResultView = Resource<MyProfileData>?

/** The content and posts pages of one event, under the names its hosts and pages use. */
typealias EventDetailsContentFragment = EventDetailsFragment
typealias SocialAndCouponFragment = EventDetailsContentFragment
typealias EventSocialHostFragment = EventDetailsContentFragment

/** The sheet that can hold the posts pages; they dismiss it when they navigate away. */
typealias BottomSheetSocialFragment = EventDetailsBottomSheet

/** The event the detail screen shows; its market list sets it as the event loads. */
object EventService {
    /**
     * Starts null and keeps the last assigned event until something reassigns it.
     */
    var currentEvent: BulletinItem? = null
}

/** Opens the sheet of the other events, the shown one selected ([index]: the posts page's tab). */
fun MainActivity.showEventDetailsBottomSheetFragment(index: Int, event: BulletinItem?) {
    // Each call builds and shows a new sheet.
    val sheet = EventDetailsBottomSheetDialog()
    // A null event skips both the preselected id and the live and analytics context.
    event?.let {
        sheet.setInitiallySelectedEventId(it.id)
        sheet.setEventContext(it.isLiveEvent, it.analyticsName)
    }
    // The class's simple name serves as the fragment tag.
    sheet.show(supportFragmentManager, EventDetailsBottomSheetDialog::class.simpleName)
}
