/*
 * Builds a payment type screen around a ViewPager2 of banners. onViewCreated asks the
 * fragment-scoped BannerViewModel to fetch transaction types, and each non-null list from its
 * feedLiveData is passed to the BannerAdapter. Tapping a banner copies its title into the input
 * field. A text watcher then shows the clear button only while the input is non-empty. The input
 * is forced to upper case, and touches that reach the pager's inner RecyclerView are consumed,
 * which stops swipe paging. All observers are tied to viewLifecycleOwner.
 */
package app.profile.payment

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.actions.BankPaymentViewModel
import app.adapters.BannerAdapter
import app.jalvedor.JalveDorViewModel
import app.binding.PaymentPagerBinding
import app.dispatch2.DelayedRunnable
import app.extensions.applyPadding
import app.fonts.getTypeface
import app.fonts.FontFamily
import bulletin.views.ToolbarView
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.util.CacheRegistry
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import javax.inject.Inject

class PaymentPagerFragment : BaseFragment<PaymentPagerBinding>() {
  /**
   * Must be injected before filterViewModel or pagerViewModel is first read, because both
   * delegates pass it to viewModels. Reading lateinit too early throws.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  @JvmField var userManager: com.oblelia.oblelia_mobile_android.base.UserManager? = null
  @JvmField
  var handler: Handler? = null
  @JvmField
  var pendingAction: DelayedRunnable? = null
  /**
   * Scoped to this fragment, so a new instance comes with each new fragment; the JalveDorViewModel
   * below is shared with the activity.
   */
  val filterViewModel: BankPaymentViewModel by viewModels { viewModelFactory }
  /**
   * The Lazy is kept as a field, so the getter below and the private property share one delegate.
   * The BannerViewModel is created on the first .value read.
   */
  @JvmField
  val `pagerViewModel$delegate` = viewModels<BannerViewModel> { viewModelFactory }
  fun `getPagerViewModel$delegate`() = `pagerViewModel$delegate`
  private val pagerViewModel: BannerViewModel get() = `pagerViewModel$delegate`.value
  /**
   * Scoped to the activity and built with the default factory, not viewModelFactory.
   */
  private val sharedViewModel: JalveDorViewModel by activityViewModels()
  /**
   * Being lazy on the fragment, one adapter instance lives as long as the fragment and is reused
   * if its view is recreated.
   */
  @JvmField
  val `pagerAdapter$delegate` = lazy { BannerAdapter() }
  private val pagerAdapter: BannerAdapter get() = `pagerAdapter$delegate`.value
  private val toolbar: FragmentToolbar by lazy {
    FragmentToolbar(requireContext())
  }

  override fun isNotSpecialFragment(): Boolean
    = false

  override fun onViewReady() {
    binding.linearLayoutContainer.applyPadding(InsetEdge.BOTTOM)
  }

  override fun getFilterState(): ToolbarView = toolbar

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PaymentPagerBinding {
    val view = inflater.inflate(R.layout.fragment_payment_pager, container, false)
    return PaymentPagerBinding.bind(view)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The fetch starts before the observer at the end of this method is attached. The LiveData
    // still hands its latest value to that observer once it becomes active, so an early result is
    // not missed.
    pagerViewModel.fetchTransactionTypes()
    val t = toolbar
    val s = requireActivity()
    t.setTitle(getString(R.string.payment_type_modal_title))
    t.setFragmentManager(s)
    // getDimension returns pixels as a float, and toInt truncates it, so for example 12.75 becomes
    // 12.
    binding.indicator.indicatorSize = binding.indicator.resources.getDimension(R.dimen.secondary_padding).toInt()
    binding.pager.adapter = pagerAdapter
    val pagerCallback = object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {}
    }
    binding.pager.registerOnPageChangeCallback(pagerCallback)
    // setText runs the input filters, so the title is shown upper-cased. It also fires the
    // watcher, which hides the button for an empty title. The next line then makes the button
    // visible in every case.
    pagerAdapter.clickListener = { payment ->
      binding.input.setText(payment.title)
      binding.clearButton.visibility = View.VISIBLE
    }
    val touchListener = object : OnTouchListener {
      override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
      }
    }
    // ViewPager2 keeps its pages in an inner RecyclerView as the first child
    val recyclerView = binding.pager.getChildAt(0) as? RecyclerView
    // Returning true consumes the touch, so the RecyclerView never gets it to scroll.
    recyclerView?.setOnTouchListener(touchListener)
    binding.input.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        binding.clearButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
    val fontCache = CacheRegistry.cache
    // When no typeface comes back, titleView keeps the font from its layout.
    val typeface = getTypeface(requireContext(), FontFamily.FontStyle.Regular)
    if (typeface != null) {
      binding.titleView.typeface = typeface
    }
    // Keep the existing filters and force upper case input
    val filterList = ArrayList<InputFilter>()
    // Existing filters are copied first so they stay in force alongside AllCaps.
    if (binding.input.filters != null) {
      filterList.addAll(binding.input.filters)
    }
    filterList.add(InputFilter.AllCaps())
    binding.input.filters = filterList.toTypedArray()
    // Setting "" triggers the watcher, which hides the clear button again.
    binding.clearButton.setOnClickListener { view ->
      binding.input.setText("")
    }
    // Null emissions are skipped, so the pager keeps its previous items. The pager itself is
    // passed along with the list.
    pagerViewModel.feedLiveData.observe(viewLifecycleOwner) { types ->
      if (types != null) {
        pagerAdapter.setItems(types, binding.pager)
      }
    }
    binding.sendButton.setOnClickListener(app.forgotpassword.DebouncedClickListener(this, 2))
    filterViewModel.promotionCodeResult.observe(viewLifecycleOwner) { order ->
    }
  }
}
