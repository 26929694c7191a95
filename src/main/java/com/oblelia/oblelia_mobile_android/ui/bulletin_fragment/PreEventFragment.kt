/*
 * Hosts the pre-event bulletin: a tab bar of event types, a pager whose pages come from the
 * activity-scoped BulletinViewModel, two toggles for bulletin and list view, and a container where
 * one child page can be laid over the content. onViewCreated wires the flow: the bulletin response
 * fills eventTypeGroupsCache, the cache rebuilds the tabs through onEventTypesLoaded, and
 * eventTypeGroups feeds the pager. Link arguments (event_type_url, event_id, filter_type) arrive
 * through onRefreshed or onViewPrepared and wait, with the parent tab's title and pending fields,
 * until the cache holds types. applyPendingArguments then selects the tab or launches
 * EventDeepLinkCoroutine with the pending id. The parent fragment must be a
 * PreEventListTabContainer, since every access to it is a hard cast.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import tabs.navigation.FragmentNavigator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bulletin.adapter.EventPagerAdapter
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.navigation_tabs.PreEventListTabContainer
import com.oblelia.oblelia_mobile_android.vo.EventType
import com.oblelia.oblelia_mobile_android.vo.EventTypeResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import databinding.BulletinHostBinding
import bulletin.views.BulletinEventTabsView
import bulletin.views.BulletinTabListener
import bulletin.views.ToolbarView
import livedata.observeWith
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tabs.navigation.FragmentTransactionOptions
import tabs.navigation.FragmentTransactionType
import app.bulletin5.BulletinViewModel

class PreEventFragment : BaseFragment<BulletinHostBinding>(), BulletinTabListener {

    /**
     * Must be assigned before viewModel is first read, because the activityViewModels delegate
     * calls this factory lazily and an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: BulletinViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Overwritten from the arguments by onRefreshed and onViewPrepared, and null when the argument
     * is absent.
     */
    var eventTypeUrl: String? = ""
    var currentIndex = 0

    /** 0 while the bulletin view is shown, 1 for the list view. */
    var selectedViewIndex = 0

    fun preEventViewModel(): BulletinViewModel = viewModel
    /**
     * The child page currently in fragment_container. showBulletinChild sets it, hideBulletinChild
     * removes it and sets it back to null.
     */
    var bulletinFragment: androidx.fragment.app.Fragment? = null

    /**
     * Lazy and built with requireContext, so its first use must come while the fragment is
     * attached.
     */
    private val eventTabs by lazy { BulletinEventTabsView(requireContext()) }

    /** The event-type tab bar, as the list pages' callbacks reach it. */
    val eventTypeTabs: BulletinEventTabsView get() = eventTabs

    /** The tab's navigator, as the list pages open the event detail through it. */
    val tabNavigator: FragmentNavigator? get() = navigator() as? FragmentNavigator

    private lateinit var pagerAdapter: EventPagerAdapter

    override fun getFilterState(): ToolbarView?
        = eventTabs

    override fun isBulletinScreen(): Boolean {
        return true
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BulletinHostBinding {
        return BulletinHostBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tab bar reports taps back to onEventTypeSelected.
        eventTabs.setClickListener(this)
        // pagerAdapter reads viewLifecycleOwner, so it is created here for each new view,
        // after the view exists.
        pagerAdapter = EventPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
        )
        binding.eventPager.adapter = pagerAdapter
        // Swiping is off, so the pager's page changes only come from code.
        binding.eventPager.isUserInputEnabled = false
        binding.bulletinToggle.isChecked = true
        binding.listToggle.isChecked = false

        // The second argument matches selectedViewIndex's values: 0 for the bulletin toggle, 1 for
        // the list toggle.
        bulletinListener = ViewToggleListener(this, 0)
        listViewListener = ViewToggleListener(this, 1)
        binding.bulletinToggle.setOnCheckedChangeListener(bulletinListener)
        binding.listToggle.setOnCheckedChangeListener(listViewListener)

        // All three observers are tied to viewLifecycleOwner, so each new view registers them
        // again and a destroyed view stops receiving.
        viewModel.eventTypeGroupsCache.observeWith(viewLifecycleOwner, ::onEventTypesLoaded)
        viewModel.eventTypeGroups.observeWith(viewLifecycleOwner, pagerAdapter::submitList)
        // The cache holds the pre-match types of the view model's active-event-types load, started here.
        viewModel.bulletinLiveData.observeWith(viewLifecycleOwner) { resource ->
            ((resource as? Resource<*>)?.data as? EventTypeResponse)?.let { viewModel.eventTypeGroupsCache.value = it.eventTypes }
        }
        // The activity's view model may already be loading (the home tab starts it): a second start would load twice.
        if (viewModel.favouriteLoadingLive.value != true) viewModel.favouriteLoadingLive.value = true
        // A tap on the overlay closes the child page.
        binding.contentLayout.setOnClickListener { hideBulletinChild() }
    }

    override fun onRefreshed() {
        eventTypeUrl = arguments?.getString("event_type_url")
        // Bundle.getInt returns 0 for a missing key, so the key is checked first and eventId is
        // null when it is absent.
        val eventId = arguments?.takeIf { it.containsKey("event_id") }?.getInt("event_id")
        // Removing the consumed keys keeps a later refresh from applying the same link again.
        // filter_type stays, as applyPendingArguments still reads it.
        arguments?.remove("event_type_url")
        arguments?.remove("event_id")
        // Arguments apply only once the cache holds event types. Otherwise eventTypeUrl stays in
        // the field and the id in pendingId, and onEventTypesLoaded uses them when the list arrives.
        if (viewModel.eventTypeGroupsCache.value?.isNotEmpty() == true && eventTypeUrl != null) {
            (parentFragment as PreEventListTabContainer).title = eventTypeUrl
            applyPendingArguments()
        } else if (eventId != null && eventTypeUrl == null) {
            // The id waits in the tab's pendingId (where the router leaves it when no page is up) until the types are cached.
            (parentFragment as PreEventListTabContainer).pendingId = eventId
            if (viewModel.eventTypeGroupsCache.value?.isNotEmpty() == true) applyPendingArguments()
        }
    }

    /**
     * Runs the same argument handling as onRefreshed, for the other entry point into the screen.
     */
    override fun onViewPrepared() {
        eventTypeUrl = arguments?.getString("event_type_url")
        val eventId = arguments?.takeIf { it.containsKey("event_id") }?.getInt("event_id")
        arguments?.remove("event_type_url")
        arguments?.remove("event_id")
        if (viewModel.eventTypeGroupsCache.value?.isNotEmpty() == true && eventTypeUrl != null) {
            (parentFragment as PreEventListTabContainer).title = eventTypeUrl
            applyPendingArguments()
        } else if (eventId != null && eventTypeUrl == null) {
            // The id waits in the tab's pendingId (where the router leaves it when no page is up) until the types are cached.
            (parentFragment as PreEventListTabContainer).pendingId = eventId
            if (viewModel.eventTypeGroupsCache.value?.isNotEmpty() == true) applyPendingArguments()
        }
    }

    /**
     * Two paths depend on the parent's title. With a title, the tab whose url matches it is
     * selected and filter_type decides pendingFlag and lastResponseLive (true only for
     * "tournament"). Without one, a pending id launches EventDeepLinkCoroutine with the parent's
     * pending time and count.
     */
    private fun applyPendingArguments() {
        if ((parentFragment as PreEventListTabContainer).title.isNullOrEmpty().not()) {
            eventTypeUrl = (parentFragment as PreEventListTabContainer).title
            if (eventTypeUrl != null) {
                val index = indexOfEventUrl(eventTypeUrl!!)
                // indexOfEventUrl gives -1 for an unknown url, and the current tab selection is
                // then left as it is.
                if (index != -1) {
                    eventTabs.selectEventTab(index, viewModel.eventTypeGroupsCache.value.orEmpty())
                }
                if (arguments != null) {
                    (parentFragment as PreEventListTabContainer).pendingFlag =
                        arguments?.getString("filter_type") == "tournament"
                    viewModel.lastResponseLive.postValue(arguments?.getString("filter_type") == "tournament")
                }
            }
            // The url argument is blanked and the title cleared so this link is not applied a
            // second time.
            arguments?.putString("event_type_url", "")
            arguments?.putString("filter_type", null)
            (parentFragment as PreEventListTabContainer).title = null
        } else {
            val pendingId = (parentFragment as PreEventListTabContainer).pendingId
            if (pendingId != null) {
                viewModel.isLoading = true
                // launchWhenCreated suspends the block while the lifecycle is below CREATED.
                lifecycleScope.launchWhenCreated(
                    EventDeepLinkCoroutine(
                        this,
                        pendingId,
                        (parentFragment as PreEventListTabContainer).pendingTime,
                        (parentFragment as PreEventListTabContainer).pendingCount
                    )
                )
                (parentFragment as PreEventListTabContainer).pendingId = null
                (parentFragment as PreEventListTabContainer).pendingTime = null
                (parentFragment as PreEventListTabContainer).pendingCount = null
            }
        }
        // Runs on every call, whichever branch ran, and is cancelled with lifecycleScope if the
        // fragment is destroyed before the second passes.
        lifecycleScope.launch {
            delay(1000)
            viewModel.defaultTabLive.postValue("Bulletin")
        }
    }

    /**
     * Finds the first cached type with this url, then the position of that same element. For a
     * cache of [A(url "x"), B(url "y")] and "y", B is found at index 1. With no match or no cache
     * the result is -1.
     */
    private fun indexOfEventUrl(eventTypeUrl: String) =
        viewModel.eventTypeGroupsCache.value
            ?.indexOfFirst { it == viewModel.eventTypeGroupsCache.value?.find { it.url == eventTypeUrl } }
            ?: -1

    private fun onEventTypesLoaded(eventTypes: List<EventType>) {
        val isEmpty = eventTypes.isEmpty()
        // Read before setEventTypes, so the earlier choice can be found again in the new list.
        val oldSelected = eventTabs.selectedEvent
        eventTabs.setEventTypes(eventTypes)
        // A link's sport that came before this screen waits in the tab host (DeepLinkRunnable's title).
        if (!isEmpty) (parentFragment as PreEventListTabContainer).run { title?.let { eventTypeUrl = it; title = null } }
        // With a pending url and an earlier selection, the earlier selection wins. For old
        // eventSgId 7 and new sgIds [3, 7, 9], index 1 is selected.
        if (!eventTypeUrl.isNullOrEmpty()) {
            if (oldSelected != null) {
                // Last tab matching the previous selection, first tab if none matches
                var index = 0
                eventTypes.forEachIndexed { position, eventType ->
                    if (eventType.eventSgId == oldSelected.eventSgId) {
                        index = position
                    }
                }
                eventTabs.selectEventTab(index, eventTypes)
            } else {
                // Without an earlier selection the url decides, and an unknown url falls back to
                // the first tab.
                val index = indexOfEventUrl(eventTypeUrl.orEmpty())
                if (index != -1) {
                    eventTabs.selectEventTab(index, eventTypes)
                } else {
                    eventTabs.selectEventTab(0, eventTypes)
                }
                arguments?.putString("event_type_url", "")
                arguments?.putString("filter_type", null)
            }
        } else if (oldSelected != null) {
            var index = 0
            eventTypes.forEachIndexed { position, eventType ->
                if (eventType.eventSgId == oldSelected.eventSgId) {
                    index = position
                }
            }
            eventTabs.selectEventTab(index, eventTypes)
        }
        // Types have just arrived, so an id that waited for them can now be applied.
        if ((parentFragment as PreEventListTabContainer).pendingId != null) applyPendingArguments()
    }

    override fun onEventTypeSelected(eventTypeId: Int) {
        if (bulletinFragment != null) {
            hideBulletinChild()
        }
        // Checking the bulletin toggle fires bulletinListener, because a CompoundButton calls its
        // listener whenever setChecked changes the state.
        if (binding.eventPager.currentItem != 0) {
            binding.bulletinToggle.isChecked = true
        }
        // The market spinner is hidden only for the long_term and duel event types.
        binding.marketSpinnerLayout.visibility =
            if (eventTypeId == BulletinEventType.long_term.eventTypeId ||
                eventTypeId == BulletinEventType.duel.eventTypeId
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
        viewModel.eventTypeIdLive.value = eventTypeId
        // A tab tap leaves filtered mode.
        viewModel.isFilteredMode = false
    }

    lateinit var bulletinListener: ViewToggleListener
    lateinit var listViewListener: ViewToggleListener

    fun hideBulletinChild() {
        binding.marketSpinnerLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        binding.fragmentContainer.visibility = View.GONE
        if (bulletinFragment != null) {
            // allowStateLoss lets the removal run even after the state has been saved, where a
            // plain commit would throw.
            childFragmentManager.commit(allowStateLoss = true) {
                remove(bulletinFragment!!)
            }
        }
        // Reached even with no child shown, so this call also just resets the overlay views.
        bulletinFragment = null
    }

    /** A league's events (BulletinFragment3) shown over the league list. */
    fun showFragment(fragment: androidx.fragment.app.Fragment) = showBulletinChild(fragment)

    fun showBulletinChild(fragment: androidx.fragment.app.Fragment) {
        bulletinFragment = fragment
        // A replace that is not added to the back stack, so the Back key does not pop this page.
        // Only hideBulletinChild removes it.
        FragmentTransactionOptions.createCustom(
            type = FragmentTransactionType.Replace,
            containerId = R.id.fragment_container,
            animate = false,
            tag = null,
            addToBackStack = false,
        ).also {
            commitFragmentTransition(childFragmentManager, it, fragment)
        }
        // INVISIBLE rather than GONE keeps the spinner's space in the layout while the child is
        // shown.
        binding.marketSpinnerLayout.visibility = View.INVISIBLE
        binding.contentLayout.visibility = View.VISIBLE
        binding.fragmentContainer.visibility = View.VISIBLE
    }

    /** The close control of a shown child page: the bulletin comes back. */
    fun toggleVisibility() {
        // Closes the child only while it is visible, so a repeated tap does nothing.
        if (binding.fragmentContainer.visibility == View.VISIBLE) hideBulletinChild()
    }
}
