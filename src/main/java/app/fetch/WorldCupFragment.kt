/*
 * Shows a vertical list of world cup items under a toolbar, plus a text element that logs an
 * analytics event and calls the main activity when clicked. The view model supplies a loading flag
 * and the item list as LiveData, both observed against the view's lifecycle. Loading is launched
 * from onViewCreated, so every new view starts a fresh load.
 */
package app.fetch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.analytics.sendCustomEvent
import app.binding.ConstraintRecyclerTextBinding
import app.extensions.setOnDebouncedClickListener
import app.worldcup.WorldCupAdapter
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.WrapContentLinearLayoutManager
import javax.inject.Inject

class WorldCupFragment : BaseFragment<ConstraintRecyclerTextBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * viewModels reads the factory lazily through this getter, so injection must set
     * viewModelFactory before viewModel is first used, or the lateinit access throws.
     */
    private val vmFactory get() = viewModelFactory

    private val viewModel: WorldCupViewModel by viewModels { vmFactory }
    /**
     * Lazy so requireContext runs only once the fragment is attached; getFilterState returns this
     * same instance.
     */
    private val toolbar by lazy { FragmentToolbar(requireContext()) }
    private val adapter by lazy { WorldCupAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setTitle(getString(R.string.world_cup))
            toolbar.setOnFragmentToolbarListener(listener = null)
            toolbar.setFragmentManager(requireActivity())

            // Passes a 1000 ms window to the debounced click helper.
            text.setOnDebouncedClickListener(1000L) {
                requireContext().sendCustomEvent(
                    listOf(AnalyticsLabel.LABEL_QATAR_WORLD_CUP),
                    AnalyticsLabel.CLICKED_BUTTON,
                    AnalyticsLabel.LABEL_GO_TO_BULLETIN,
                )
                (activity as MainActivity).openJalveDorByEventCount()
            }

            list.adapter = adapter
            // Vertical and not reversed, so the first item is at the top.
            list.layoutManager = WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so re-creating the view does not stack duplicates.
            viewModel.isLoading
                .observe(viewLifecycleOwner) { isLoading ->
                    if (isLoading) showLoading() else hideLoading()
                }

            // Each emitted list is handed whole to the adapter.
            viewModel.contentLiveData.observe(viewLifecycleOwner) { items ->
                adapter.setData(items)
            }

            // lifecycleScope belongs to the fragment, not the view. The fragment is already at
            // least CREATED by onViewCreated, so the load starts at once.
            lifecycleScope.launchWhenCreated {
                viewModel.loadContent()
            }
        }
    }

    override fun isNotSpecialFragment() = false

    override fun isTabFragment() = false

    override fun getFilterState() = toolbar

    /**
     * Throws only if the fragment is detached; a host of another type gives null.
     */
    override fun getMainActivity(): MainActivity? = requireActivity() as? MainActivity

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ConstraintRecyclerTextBinding {
        // attachToParent is false because the fragment framework adds the returned view to its
        // container.
        return ConstraintRecyclerTextBinding.inflate(inflater, container, false)
    }
}
