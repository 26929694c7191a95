/*
 * Lists the rounds of one other-game coupon. newInstance stores the game slug and coupon hash as
 * arguments, onCreate passes them to the view model, and every onResume asks it to load again.
 * onViewCreated sets up the toolbar and starts two collectors. While the fragment is started, they
 * turn the view model's loading flag into the progress indicator and its list into the detail
 * view. inflateBinding builds the binding by hand.
 */
package app.games.othergame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.OtherGameDetailBinding
import app.extensions.applyPadding
import app.views.ViewLookup
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbarCenterText
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.other_game_transaction_detail.OtherGameTransactionDetailView
import javax.inject.Inject
import kotlinx.coroutines.launch

class OtherGameTransactionDetailFragment : BaseFragment<OtherGameDetailBinding>(), ToolbarHost {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val vmFactory get() = viewModelFactory
    /**
     * The factory lambda runs only on first access, which happens in onCreate, so viewModelFactory
     * must be injected by then or the lateinit read throws.
     */
    private val viewModel by viewModels<OtherGameTransactionViewModel> { vmFactory }

    /**
     * Built on first use with requireContext, so it must first be touched while the fragment is
     * attached; onViewCreated is that first use.
     */
    private val toolbar: FragmentToolbarCenterText by lazy { FragmentToolbarCenterText(requireContext()) }

    override fun onViewReady() {
        binding.detailView.getTransactionListView().applyPadding(InsetEdge.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both values stay null and the view model sends empty strings to the
        // API. They are assigned again on every onCreate because the view model outlives
        // recreation.
        viewModel.gameSlug = arguments?.getString("game_slug")
        viewModel.couponHash = arguments?.getString("coupon_hash")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen refetches; each call starts a new
        // load coroutine.
        viewModel.loadTransactions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.backIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_navigate_back))
        toolbar.separateBackIcon = false
        toolbar.listener = this
        toolbar.activity = requireActivity()
        toolbar.setTitle(getString(R.string.title_game_transaction_detail), true)

        // The coroutine ends with the view's lifecycle scope, while repeatOnLifecycle restarts
        // collection each time the fragment reaches STARTED. Because loading is a StateFlow, its
        // current value arrives at once on every restart.
        viewLifecycleOwner.lifecycleScope.launch {
            this@OtherGameTransactionDetailFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loading.collect { loading ->
                    if (loading) {
                        this@OtherGameTransactionDetailFragment.showIndeterminateProgressBar()
                    } else {
                        this@OtherGameTransactionDetailFragment.hideProgressBar()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            this@OtherGameTransactionDetailFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.transactions.collect { transactions ->
                    binding.detailView.setTransactions(transactions)
                }
            }
        }
    }

    override fun getFilterState(): ToolbarView = toolbar

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OtherGameDetailBinding {
        val view = inflater.inflate(R.layout.fragment_other_game_transaction_detail, container, false)
        // If the layout lacks the detail view, this fails with that id's resource name. The root
        // is then cast to ConstraintLayout, which throws if the layout root has another type.
        val detailView = ViewLookup.findChildViewById(R.id.other_game_transaction_detail_view, view) as OtherGameTransactionDetailView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.other_game_transaction_detail_view)
            )
        return OtherGameDetailBinding(view as ConstraintLayout, detailView)
    }


    override fun isNotSpecialFragment(): Boolean = false

    private fun showIndeterminateProgressBar() = showLoading()

    private fun hideProgressBar() = hideLoading()

    companion object {
        /** The rounds of the other-game coupon [couponHash] of game [gameSlug]. */
        fun newInstance(gameSlug: String?, couponHash: String?) = OtherGameTransactionDetailFragment().apply {
            // These keys must match the ones read in onCreate.
            arguments = android.os.Bundle().apply {
                putString("game_slug", gameSlug)
                putString("coupon_hash", couponHash)
            }
        }
    }
}
