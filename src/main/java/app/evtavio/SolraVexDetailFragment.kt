/*
 * Shows the detail of one pool coupon. On view creation it reads coupon_id, sets up the toolbar
 * and the event list, subscribes CouponDetailObserver to the coupon view model's two results and
 * wires the cancel and play buttons. It writes the id into couponIdLiveData last, so every
 * observer and listener is already in place when the view model receives it. The coupon view model
 * is scoped to this fragment, while JalveDorViewModel comes from the activity's store, so
 * fragments of the same activity that use that store share its flags.
 */
package app.evtavio

import adapters.SportTotoEventAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import app.jalvedor.JalveDorViewModel
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import app.binding.SolraVexFragmentBinding
import app.extensions.applyPadding
import javax.inject.Inject
import tabs.navigation.FragmentTransactionType
import app.profile.payment.IbanFragment
import app.coupon3.ProfileFragment
import app.ui.ActionCallback
import app.solravex.viewmodel.SolraVexViewModel
import bulletin.views.ToolbarHost

class SolraVexDetailFragment : BaseFragment<SolraVexFragmentBinding>(),
	ToolbarHost,
	ActionCallback {

	@Inject
	internal lateinit var viewModelFactory: ViewModelProvider.Factory
	/**
	 * The owner producer, kind 2, returns this fragment and the factory producer, kind 0, returns
	 * the injected factory. viewModelFactory must therefore be injected before the first access.
	 */
	private val couponViewModel: SolraVexViewModel by viewModels(
		ownerProducer = OwnerProviderLambda<ViewModelStoreOwner>(this, 2),
		factoryProducer = FragmentProviderLambda<ViewModelProvider.Factory>(this, 0)
	)

	/** The coupon's view model under the name the cancel dialog (ActionClickListener kind 17) reads. */
	val viewModel: SolraVexViewModel get() = couponViewModel

	/**
	 * Kind 0 supplies the activity's ViewModelStore and kind 1 its default creation extras, so
	 * this instance lives as long as the activity and is shared through it.
	 */
	internal val sharedViewModel: JalveDorViewModel by createViewModelLazy(
		JalveDorViewModel::class,
		storeProducer = OwnerProviderLambda<ViewModelStore>(this, 0),
		extrasProducer = OwnerProviderLambda<CreationExtras>(this, 1),
		factoryProducer = FragmentProviderLambda<ViewModelProvider.Factory>(this, 1)
	)
	/**
	 * Kind 2 builds the toolbar with requireContext(), so the first access must come after the
	 * fragment is attached.
	 */
	private val toolbar: FragmentToolbar by lazy(FragmentProviderLambda<FragmentToolbar>(this, 2))

	/**
	 * Stays -1 only when the fragment has no arguments at all.
	 */
	private var couponId: Int = -1
	internal val adapter: SportTotoEventAdapter by lazy { SportTotoEventAdapter() }

	override fun getMainActivity(): MainActivity = activity as MainActivity

	override fun onStartHook() {
	}

	override fun onStopHook() {
	}

	override fun onBackHook() {
	}

	override fun getFilterState() = toolbar

	/**
	 * Opens ProfileFragment, and onSecondaryAction opens IbanFragment; both replace the current
	 * screen and do nothing if there is no navigation manager.
	 */
	override fun onPrimaryAction() {
		getNavigationManager()?.navigateTo(
			ProfileFragment(),
			FragmentTransactionType.Replace,
			true
		)
	}

	override fun onSecondaryAction() {
		getNavigationManager()?.navigateTo(
			IbanFragment(),
			FragmentTransactionType.Replace,
			true
		)
	}

	override fun onViewReady() {
		binding.linearLayContainer.applyPadding(InsetEdge.BOTTOM)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Bundle.getInt returns 0 for a missing key, so with arguments present but no coupon_id
		// the id becomes 0, not -1.
		couponId = arguments?.getInt("coupon_id") ?: -1
		getMainActivity().setNavigationBarVisible(false)
		getMainActivity().setFullScreenState(true)
		toolbar.setTitle(getString(R.string.my_bets_sport_toto))
		toolbar.setup(
			this,
			activity
		)
		binding.solraVexView.setDetailMode(true)
		val layoutManager: LinearLayoutManager =
			LinearLayoutManager(context)
		binding.recyclerView.setLayoutManager(layoutManager)
		binding.recyclerView.setAdapter(adapter)
		// The page key result feeds the detail branch (kind 0) and the SolraVex result feeds the
		// cancel branch (kind 1). Both are tied to the view lifecycle, so they stop when the view
		// is destroyed.
		couponViewModel.getPageKeyResult.observe(
			viewLifecycleOwner, CouponDetailObserver(this, 0)
		)
		couponViewModel.getSolraVexResult.observe(
			viewLifecycleOwner,
			CouponDetailObserver(this, 1)
		)
		// Kind 0 opens the cancel dialog and kind 1 opens the pool tabs.
		binding.cancelButton.setOnClickListener(AmountDialogClickListener(this, 0))
		binding.playButton.setOnClickListener(AmountDialogClickListener(this, 1))
		couponViewModel.couponIdLiveData.value = couponId
	}

	override fun inflateBinding(
		inflater: LayoutInflater,
		container: ViewGroup?
	): SolraVexFragmentBinding {
		// The layout is inflated with attachToRoot false, and the caller adds the returned root to
		// the container.
		return SolraVexFragmentBinding.bind(
			inflater.inflate(
				R.layout.fragment_sport_toto,
				container,
				false
			)
		)
	}
}
