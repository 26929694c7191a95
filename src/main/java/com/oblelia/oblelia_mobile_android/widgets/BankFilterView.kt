/*
 * A card widget that inflates a bank-filter layout, looks up its views by ID and packs them into a
 * BankFilterBinding during init. Init then gives each filter label a click listener that receives
 * this view and a numeric type or option index. setFreeBanks later fills and shows two logo views
 * from a bank list, and resetFilters returns the filter labels to their reset state. The
 * FilterClickListener set from outside is kept in clickListener.
 */
package com.oblelia.oblelia_mobile_android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BankFilterBinding
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankList
import app.image.AppUtils
import app.ui.BankFilterClickListener
import app.ui.BankFilterOptionClickListener
import app.ui.BankFilterTypeClickListener
import app.binding.OptionsBinding

class BankFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : CardView(context, attrs) {
    @JvmField
    var clickListener: FilterClickListener? = null
    val binding: BankFilterBinding

    init {
        // Because a root is given, the inflated layout is attached as a child of this card. This
        // must happen before the lookups below can find anything.
        LayoutInflater.from(context).inflate(R.layout.bank_filter, this)
        val cardFreeBankA = requireView<ImageView>(R.id.cardFreeBanka)
        val onlineFreeBank = requireView<ImageView>(R.id.onlineFreeBank)
        val availableFilters = requireView<ObleliaTextView>(R.id.availableBanks)
        requireView<ObleliaTextView>(R.id.btnAvailableBanks)
        requireView<ObleliaTextView>(R.id.btnCardType)
        val healthEducation = requireView<ObleliaTextView>(R.id.healthEducation)

        // filterOptions must be a ConstraintLayout, because the cast when building the binding
        // throws otherwise.
        val filterLayout = requireView<View>(R.id.filterOptions)
        filterLayout.requireChildView<LinearLayout>(R.id.internetBanka)
        filterLayout.requireChildView<ObleliaTextView>(R.id.internetText)
        val internetFilter = filterLayout.requireChildView<FilterTextView>(R.id.internetFilter)
        val mobileFilter = filterLayout.requireChildView<FilterTextView>(R.id.mobileFilter)
        val withoutCardFilter = filterLayout.requireChildView<FilterTextView>(R.id.withoutCardFilter)
        val withCardFilter = filterLayout.requireChildView<FilterTextView>(R.id.withCardFilter)
        filterLayout.requireChildView<ObleliaTextView>(R.id.cardType)
        val visaFilter = filterLayout.requireChildView<FilterTextView>(R.id.visaFilter)
        val masterCardFilter = filterLayout.requireChildView<FilterTextView>(R.id.masterCardFilter)

        binding = BankFilterBinding(
            this,
            cardFreeBankA,
            onlineFreeBank,
            availableFilters,
            healthEducation,
            OptionsBinding(
                filterLayout as ConstraintLayout,
                internetFilter,
                mobileFilter,
                withoutCardFilter,
                withCardFilter,
                visaFilter,
                masterCardFilter,
                3,
            ),
        )
        cardElevation = resources.getDimension(R.dimen.cardviews_margin)
        availableFilters.setOnClickListener(BankFilterOptionClickListener(this, DEFAULT_FILTER))
        // The type listeners receive FilterType ordinals: All is 0, Internet is 1 and Mobile is 2.
        // Reordering the enum therefore changes the values these labels pass.
        internetFilter.setOnClickListener(BankFilterTypeClickListener(this, binding, FilterType.All.ordinal))
        mobileFilter.setOnClickListener(BankFilterTypeClickListener(this, binding, FilterType.Internet.ordinal))
        withoutCardFilter.setOnClickListener(BankFilterTypeClickListener(this, binding, FilterType.Mobile.ordinal))
        // The option indices are 1 to 3 for these labels, and DEFAULT_FILTER (0) is used for the
        // available-banks label.
        visaFilter.setOnClickListener(BankFilterOptionClickListener(this, 1))
        masterCardFilter.setOnClickListener(BankFilterOptionClickListener(this, 2))
        withCardFilter.setOnClickListener(BankFilterOptionClickListener(this, 3))
    }

    /**
     * This exposes the same binding instance held in the field.
     */
    fun getViewBinding(): BankFilterBinding {
        return binding
    }

    fun setClickListener(listener: FilterClickListener) {
        this.clickListener = listener
    }

    /**
     * Only the first bank whose name matches each literal, ignoring case, is used, so duplicates
     * are ignored. When there is no match, that logo keeps the visibility set by the layout. Each
     * matched logo loads its image, gets a BankFilterClickListener with index 0 or 1, and becomes
     * visible.
     */
    fun setFreeBanks(list: List<BankList>) {
        val eNparaBankList = list.firstOrNull { it.name.equals("enpara", true) }
        eNparaBankList?.let {
            val logoView = binding.enparaLogo
            AppUtils.loadCenterCropImage(it.logoUrl, logoView)
            logoView.setOnClickListener(BankFilterClickListener(this, it, 0))
            logoView.visibility = View.VISIBLE
        }
        list.firstOrNull { it.name.equals("fastpay", true) }?.let {
            val logoView = binding.fastPayLogo
            AppUtils.loadCenterCropImage(it.logoUrl, logoView)
            logoView.setOnClickListener(BankFilterClickListener(this, it, 1))
            logoView.visibility = View.VISIBLE
        }
    }

    /**
     * The reified T lets findViewById infer the view type. A missing ID throws a
     * NullPointerException that names the resource instead of returning null.
     */
    private inline fun <reified T : View> requireView(id: Int): T {
        return findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }

    /**
     * The search covers only the receiver's subtree, so IDs outside filterOptions are not found
     * here.
     */
    private inline fun <reified T : View> View.requireChildView(id: Int): T {
        return this.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }

    /**
     * Each of the six filter views is cast to FilterTextView before reset. Any view of another
     * type throws a ClassCastException.
     */
    fun resetFilters() {
        (binding.filters.all as FilterTextView).reset()
        (binding.filters.internet as FilterTextView).reset()
        (binding.filters.mobile as FilterTextView).reset()
        (binding.filters.withCard as FilterTextView).reset()
        (binding.filters.withoutCard as FilterTextView).reset()
        (binding.filters.phone as FilterTextView).reset()
    }

    /**
     * The ordinals of this enum are the values handed to BankFilterTypeClickListener in init, so
     * its order matters.
     */
    enum class FilterType { All, Internet, Mobile, WithoutCard, WithCard, Phone, }
    companion object {
        /**
         * This is the option index passed for the available-banks label.
         */
        const val DEFAULT_FILTER = 0
    }
}
