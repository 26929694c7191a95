/*
 * Runs a player search dialog on a white, untitled window. Typed text goes into searchQueryFlow,
 * and a timed LiveData wrapper of it starts viewModel.search and clears results. Each successful
 * searchResult then appends to results and refills the adapter from it. Tapping a row's action
 * icon unfollows through the view model, and follow and unfollow results update that user's row.
 * Picking a profile dismisses the dialog and asks the parent BaseFragment's navigator to add a
 * player screen.
 */
package app.social3

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SearchDialogBinding
import app.extensions.setOnDebouncedClickListener
import app.fonts.TraceUtils
import app.image.AppUtils
import app.injection.ScopeMarker
import app.prefs.PreferencesStore
import app.prefs.SharedPrefs
import app.social.feed.SearchViewModel
import app.social4.UserListAdapter
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.ProfileData
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tabs.navigation.FragmentTransactionType

class SearchDialogFragment :
    BaseBindingDialogFragment<SearchDialogBinding>(), ScopeMarker {
    /** The graph's dependencies under the names its injectors write. */
    @Inject
    lateinit var sharedPrefs: app.prefs.SharedPrefs


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var sharedPref: SharedPrefs

    /**
     * Scoped to this dialog rather than the activity and built lazily by the injected factory, so
     * first access must come after injection.
     */
    val viewModel: SearchViewModel by viewModels(
        ownerProducer = {this},
        factoryProducer = { viewModelFactory }
    )

    /**
     * Shared by two observers: the query observer clears it, each successful search result appends
     * to it, and the adapter is refilled from it.
     */
    val results = mutableListOf<ProfileData>()

    // LiveData to trigger search when the user stops typing
    val searchQueryFlow = MutableLiveData<String?>(null)
    /**
     * Built on first use with an empty list; the cast throws ClassCastException if the injected
     * SharedPrefs is not a PreferencesStore.
     */
    val adapter: UserListAdapter by lazy {
        UserListAdapter(
            ArrayList(),
            this,
           (sharedPref as PreferencesStore).getUserId()
        )
    }

    /** A tap on the icon of a followed (or requested) player unfollows them. */
    fun onActionIconTap(profileData: ProfileData) {
        // Runs on the view model's scope and dispatcher; the outcome arrives through
        // unfollowResult, which sets the row's follow state to 0.
        viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.unfollowUser(profileData.id) }
    }

    override fun inflateBinding(): SearchDialogBinding {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.search_dialog, null, false)
        return SearchDialogBinding.bind(view)
    }

    fun sendProfileToParent(profileData: ProfileData) {
        // The dialog is dismissed first; when the parent is not a BaseFragment, the safe calls
        // skip navigation.
        dismiss()
        val parentNavigator = (parentFragment as? BaseFragment<*>)?.navigationManager
        parentNavigator?.navigateTo(
            TraceUtils.newPlayerFragment(profileData.id),
            FragmentTransactionType.Add
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.apply {
            // Window.requestFeature has to run before the window's content is set, so it is called
            // here.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
        }
        return binding.root
    }
    override fun onDismiss(dialog: DialogInterface) {
        binding.searchInput.clearFocus()
        AppUtils.dismissFragmentPopup(this)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()

        // The keyboard is toggled 500 ms after focus is requested; lifecycleScope cancels the
        // delay if the fragment is destroyed first.
        lifecycleScope.launch {
            delay(500)
            AppUtils.toggleKeyboard(1,requireContext())
        }
        binding.searchInput.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Queries reach the view model through AppUtils.liveDataWithTimeout with 1000 ms; null
        // values, which the text watcher sends for empty input, start no search.
        AppUtils.liveDataWithTimeout(searchQueryFlow, lifecycleScope, 1000L).observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.search(it)
                // Clearing here makes the next search result replace the list instead of extending
                // it.
                results.clear()
                if (it.isEmpty()) {
                    adapter.apply {
                        val listData = listOf<ProfileData>()
                        users.clear()
                        users.addAll(listData)
                        refreshItems()
                    }

                    binding.recyclerView.visibility = View.GONE
                    binding.emptyLayout.visibility = View.GONE
                }
            }
        }

        binding.apply {
            searchInput.addTextChangedListener(
                    afterTextChanged = {

                        if (!it.isNullOrEmpty()) {
                            searchQueryFlow.value = it.toString()
                        } else {
                            searchQueryFlow.value = null
                        }
                    })

            // Closes the dialog, with clicks debounced over 1000 ms.
            searchButton.setOnDebouncedClickListener(1000L) {
                dismissAllowingStateLoss()
            }

            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@SearchDialogFragment.adapter
            }
            recyclerView.addOnScrollListener(
                SocialSearchScrollListener(
                    this@SearchDialogFragment,
                    LinearLayoutManager(requireContext()),
                )
            )
        }
        viewModel.searchResult.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess()) {
                val profiles = result.data?.list ?: listOf()
                results.addAll(profiles)

                // Example: no results with input "ab" hides the list and shows the empty layout;
                // no results with blank input hides both.
                binding.recyclerView.visibility =
                    if (results.isNotEmpty()) View.VISIBLE else View.GONE

                binding.emptyLayout.visibility = if (results.isEmpty() && binding.searchInput.text.toString().isNotBlank()) {
                    View.VISIBLE
                } else View.GONE

                adapter.apply {
                    users.clear()
                    users.addAll(results)
                    refreshItems()
                }
            }
        }
        // Each emission pairs a user with a Resource; only a success carrying data updates that
        // user's follow state.
        viewModel.followResult.observe(viewLifecycleOwner) { (user, result) ->
            if (result.isSuccess()) {
                result.data?.let {
                    adapter.updateFollowState(it.followedStatus, user)
                }
            }
        }

        viewModel.unfollowResult.observe(viewLifecycleOwner) { (user, result) ->
            if (result.isSuccess()) {
                adapter.updateFollowState(0, user)
            }
        }
    }
}
