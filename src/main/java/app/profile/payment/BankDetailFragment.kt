/*
 * Displays one bank's details. onViewCreated reads the BankList from the "bankDetail" argument,
 * collapses its entries, sets up the recycler view with a single top-spacing decoration, loads the
 * logo and passes the entries to the adapter. The adapter and toolbar both come lazily from
 * ToolbarOrAdapterFactory, as kinds 0 and 1 typed Any, hence the casts.
 */
package app.profile.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.adapters.BankDetailAdapter
import app.binding.ImageRecyclerBinding
import app.extensions.removeAllItemDecorations
import app.image.loadCenterCropImage
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.util.BottomMargin
import com.oblelia.oblelia_mobile_android.util.EndMargin
import com.oblelia.oblelia_mobile_android.util.StartMargin
import com.oblelia.oblelia_mobile_android.util.SwitchableSpacingDecoration
import com.oblelia.oblelia_mobile_android.util.TopMargin
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankList
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class BankDetailFragment : BaseFragment<ImageRecyclerBinding>() {

    /**
     * Set in onViewCreated, and reading it before then throws.
     */
    private lateinit var bankDetail: BankList

    private val bankDetailAdapter by lazy(ToolbarOrAdapterFactory(this, 0))

    private val bankDetailToolbar by lazy(ToolbarOrAdapterFactory(this, 1))
    val adapter: BankDetailAdapter get() = bankDetailAdapter as BankDetailAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (bankDetailToolbar as FragmentToolbar) switchTitle getString(R.string.bank_details)

        (bankDetailToolbar as FragmentToolbar) setStartFragment requireActivity()

        // Throws if the argument is missing, since null cannot be cast to BankList.
        bankDetail = arguments?.getParcelable<BankList>("bankDetail") as BankList
        // Every entry starts collapsed, whatever isExpanded value it arrived with.
        bankDetail.bankDetail.forEach { it.isExpanded = false }

        with(binding.recyclerView) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Clears any earlier decorations so only the one added below applies.
            removeAllItemDecorations()
            layoutManager = LinearLayoutManager(context)
            // Inside with, this assigns the RecyclerView's adapter, not the fragment's adapter
            // property.
            adapter = bankDetailAdapter as BankDetailAdapter

            // The top margin is R.dimen.dim_20dp in pixels, truncated to Int, and the other three
            // margins are zero.
            addItemDecoration(
                SwitchableSpacingDecoration(
                    StartMargin(0),
                    TopMargin(resources.getDimension(R.dimen.dim_20dp).toInt(), true),
                    EndMargin(0),
                    BottomMargin(0),
                    mode = 1
                )
            )
        }

        bankDetail.logoUrl loadCenterCropImage binding.logoImage

        (bankDetailAdapter as BankDetailAdapter) updateBankDetails bankDetail.bankDetail
    }

    override fun isNotSpecialFragment(): Boolean = false

    override fun getFilterState(): bulletin.views.ToolbarView
        = bankDetailToolbar as FragmentToolbar


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ImageRecyclerBinding =
        ImageRecyclerBinding.inflate(inflater, container, false)
}
