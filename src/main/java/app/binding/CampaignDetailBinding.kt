/*
 * Binds a campaign detail screen: it reads the campaign held in a CampaignViewModel's LiveData and
 * shows or hides the button row, scroll content, terms icon and terms text, and hands the campaign
 * and a CampaignsFragment to an included header binding. Setters and change callbacks OR bits into
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose inputs changed. The two click listeners built at construction
 * carry a source id that onClick switches on to log an analytics event or launch a campaign action
 * on the fragment's lifecycle scope.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spanned
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.binding.callback.ClickHandler
import app.binding.callback.ClickListener
import app.campaign.CampaignDetailFragment
import app.campaign.CampaignsFragment
import app.campaign.applyCampaign
import app.campaign.campaignCta
import app.campaign2.CampaignViewModel
import app.common.utils.StringBuilders
import app.image.setLeadingDrawable
import app.image.setVisibleOrGone
import androidx.core.content.ContextCompat
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign
import kotlinx.coroutines.launch

/**
 * The parent receives the views at slots 4, 7, 8, 5, 6, 3 and 9 in that order, slot 7 being the
 * included header binding; slots 0 to 2 (root frame, scroll view, inner layout) are handled in
 * init.
 */
class CampaignDetailBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : ButtonRowBinding(
    null, root,
    bindings[4] as LinearLayout,
    bindings[7] as CampaignItemBinding,
    bindings[8] as View,
    bindings[5] as Button,
    bindings[6] as AppCompatImageView,
    bindings[3] as TextView,
    bindings[9] as TextView
), ClickHandler {
    // 0x1: header, 0x2: vm.campaign, 0x4: viewModel, 0x8: item, 0x10: vm, 0x20: invalidate all
    var mDirtyFlags: Long = -1

    /**
     * Kept here because the parent takes no scroll view; it is shown only while a campaign is
     * present.
     */
    val scrollView: NestedScrollView
    /**
     * Created with TERMS, the id onClick switches on for the terms icon; attached to the icon on a
     * full rebind.
     */
    val mCallback3: ClickListener
    /**
     * Created with REGISTER, the id onClick switches on for the main button.
     */
    val mCallback2: ClickListener

    /**
     * Maps the 10 views of the inflated root into the slot array, using the include and id tables
     * from the companion object.
     */
    constructor(root: View) : this(
        root,
        ViewDataBinding.mapBindings(null, root, 10, sIncludes, sViewsWithIds)
    )

    /**
     * Clears the tags left on the bound views and registers header so its changes reach
     * onFieldChange as local field 0. It ends with invalidateAll so the first pass runs every
     * binding.
     */
    init {
        container.tag = null
        setContainedBinding(header)
        button.tag = null
        (bindings[0] as FrameLayout).tag = null
        scrollView = bindings[1] as NestedScrollView
        scrollView.tag = null
        (bindings[2] as LinearLayout).tag = null
        icon.tag = null
        label.tag = null
        setRootTag(root)
        mCallback3 = ClickListener(this, TERMS)
        mCallback2 = ClickListener(this, REGISTER)
        invalidateAll()
    }

    /**
     * Stores the fragment that onClick needs for its context and lifecycle scope, then marks bit
     * 0x8 and asks for a rebind.
     */
    override fun setItem(item: CampaignDetailFragment?) {
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    /**
     * Bit 0x10 falls inside the 0x32 mask, so the next executeBindings rereads the campaign from
     * this view model and registers its LiveData again.
     */
    override fun setState(vm: CampaignViewModel?) {
        mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10
        }
        notifyPropertyChanged(44)
        requestRebind()
    }

    //region Public Method
    override fun onClick(sourceId: Int, self: View?) {
        // Both branches do nothing unless the fragment and view model are set and the view model
        // exposes a campaign LiveData.
        when (sourceId) {
            REGISTER -> {
                val vm: CampaignViewModel? = mVm
                val fragment: CampaignDetailFragment? = mItem
                if (fragment != null && vm != null) {
                    vm.campaign?.let {
                        val campaign = it.value!!
                        val context = fragment.requireContext()
                        val categories = arrayListOf(
                            AnalyticsLabel.CATEGORY_LISTING_PAGE,
                            AnalyticsLabel.CATEGORY_CAMPAIGNS
                        )
                        val action = AnalyticsLabel.EVENT_CLICKED_CAMPAIGN
                        val title = campaign.title
                        val bundle = Bundle()
                        val builder = StringBuilder()
                        // Categories are joined with " | " only between entries, so two categories
                        // give "first | second" with no trailing separator.
                        categories.forEachIndexed { index, category ->
                            builder.append(category.title)
                            if (index != categories.lastIndex) {
                                builder.append(" | ")
                            }
                        }
                        // Category string, clicked-campaign action and campaign title go into one
                        // custom_event bundle, logged before the campaign is applied.
                        bundle.putString("event_category", builder.toString())
                        bundle.putString("event_action", action.title)
                        bundle.putString("event_label", title)
                        (context.applicationContext as ObleliaApplication).logEvent(bundle, "custom_event")
                        // Runs in the fragment's lifecycleScope, so the coroutine is cancelled
                        // when the fragment's lifecycle is destroyed.
                        fragment.lifecycleScope.launch {
                            applyCampaign(campaign, fragment)
                        }
                    }
                }
            }
            // The terms icon launches campaignCta for the campaign and logs no analytics event.
            TERMS -> {
                val vm: CampaignViewModel? = mVm
                val fragment: CampaignDetailFragment? = mItem
                if (fragment != null && vm != null) {
                    vm.campaign?.let {
                        val campaign = it.value!!
                        fragment.lifecycleScope.launch {
                            campaignCta(campaign, fragment)
                        }
                    }
                }
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        var boolean0 = false
        var boolean1 = false
        var boolean2 = false
        var terms: Spanned? = null
        var viewVisibQ1: Boolean

        // Flags are copied and cleared under the same lock the setters use, so a change during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val vm: CampaignsFragment? = viewModel
        val stateVm: CampaignViewModel? = mVm
        // The leading drawable is loaded only on a full invalidation (0x20), the same case that
        // attaches the click listeners below.
        val drawable: Drawable? =
            if (dirtyFlags and 0x20L != 0L) ContextCompat.getDrawable(root.context, 2131231168) else null
        var campaign: Campaign? = null
        // 0x32 combines invalidate all (0x20), vm (0x10) and vm.campaign (0x2); any of them forces
        // the campaign to be reread.
        if (dirtyFlags and 0x32L != 0L) {
            // read vm.campaign
            val vmCampaign: LiveData<*>? = stateVm?.campaign
            // Registering under local id 1 makes later LiveData updates reach onChangeVmCampaign.
            updateLiveDataRegistration(1, vmCampaign)
            if (vmCampaign != null) {
                campaign = vmCampaign.value as Campaign?
            }
            // With no campaign all three flags stay false, so button, icon and scroll view are
            // hidden and the terms text is null.
            if (campaign != null) {
                boolean0 = campaign.showCampaignButton
                terms = campaign.terms
                boolean1 = campaign.isPublic
            }
            if (dirtyFlags and 0x32L != 0L) dirtyFlags =
                dirtyFlags or (if (boolean0) 0x80 else 0x40).toLong()

            boolean2 = campaign != null
        }

        // The row container shows when the campaign button or the public icon shows; with
        // showCampaignButton false and isPublic true it stays visible holding only the icon.
        viewVisibQ1 = if (dirtyFlags and 0x32L != 0L) boolean0 || boolean1 else false

        if (dirtyFlags and 0x32L != 0L) {
            setVisibleOrGone(container, viewVisibQ1)
            header.setCampaign(campaign)

            // In join mode the button is disabled once joined and picks one of two labels by
            // isJoined; otherwise it is enabled with the campaign's CTA name, which may be null.
            if (campaign != null) {
                if (campaign.showJoinButton) {
                    button.isEnabled = !campaign.isJoined
                    button.text =
                        if (campaign.isJoined) button.context.getString(2131952177) else button.context.getString(
                            2131952176
                        )
                    // Fetched from the button's context on every campaign rebind; a null result
                    // leaves the current drawable unchanged.
                    val drawable0: Drawable? =
                        ContextCompat.getDrawable(button.context, 2131231168)
                    if (drawable0 != null) {
                        button.setLeadingDrawable(drawable0)
                    }
                } else {
                    button.isEnabled = true
                    button.text = campaign.cta?.name
                }
            }
            setVisibleOrGone(button, boolean0)
            setVisibleOrGone(scrollView, boolean2)
            setVisibleOrGone(icon, boolean1)
            StringBuilders.setText(label, terms)
        }
        // 0x24 is invalidate all (0x20) or viewModel (0x4); the header is only handed the fragment
        // when one of those changes.
        if (dirtyFlags and 0x24L != 0L) {
            header.viewModel = vm
        }
        // Listeners are attached once per full invalidation; onClick reads mVm and mItem when it
        // runs, so later state changes need no rewiring.
        if (dirtyFlags and 0x20L != 0L) {
            button.setOnClickListener(mCallback2)
            drawable?.let { button.setLeadingDrawable(it) }
            icon.setOnClickListener(mCallback3)
        }
        // Runs the header's pending bindings in this same pass so it shows the campaign just set.
        ViewDataBinding.executeBindingsOn(header)
    }
//endregion

    override fun hasPendingBindings(): Boolean {
        // Pending if this binding has bits set or the header still has work.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return header.hasPendingBindings()
    }

    /**
     * Replaces all bits with 0x20 alone, which each mask in executeBindings (0x32, 0x24, 0x20)
     * includes, so a full pass follows; the header is invalidated on its own.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32
        }
        header.invalidateAll()
        requestRebind()
    }

    //Data Binding Override
    public override fun onFieldChange(index: Int, any1: Any?, index2: Int): Boolean = when (index) {
        // Local id 0 is the header registered in init and id 1 the campaign LiveData; returning
        // true tells the framework a rebind is needed.
        0 -> onChangeHeader(any1 as CampaignItemBinding, index2)

        1 -> onChangeVmCampaign(any1 as LiveData<*>, index2)

        else -> false
    }

    /**
     * A change to all of the header's fields (id 0) sets bit 0x1 and reports it as handled.
     */
    private fun onChangeHeader(listitem: CampaignItemBinding, fieldId: Int): Boolean {
        when (fieldId) {
            // 0 is BR._all
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * A new LiveData value sets bit 0x2, part of the 0x32 mask, so the next pass rereads the
     * campaign.
     */
    private fun onChangeVmCampaign(vmCampaign: LiveData<*>, fieldId: Int): Boolean {
        when (fieldId) {
            // 0 is BR._all
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * The header gets the same owner so its LiveData observers follow the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        header.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Id 22 sets the CampaignsFragment view model, 7 the item fragment and 44 the state view
     * model; any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (22 == variableId) {
            viewModel = value as CampaignsFragment?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(22)
            requestRebind()
        } else if (7 == variableId) {
            setItem(value as CampaignDetailFragment?)
        } else if (44 == variableId) {
            setState(value as CampaignViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {

        /**
         * Ten view slots; slot 2 includes campaign_view_core, whose binding lands in slot 7 as
         * header.
         */
        private val sIncludes: androidx.databinding.Bindings.IncludedLayouts =
            androidx.databinding.Bindings.IncludedLayouts(10)
        /**
         * Views found by id rather than by tag: container goes to slot 8 and scroll_anchor to slot
         * 9.
         */
        private val sViewsWithIds: SparseIntArray =
            SparseIntArray()
        /**
         * Source ids carried by the two click listeners and matched in onClick.
         */
        private const val REGISTER = 1
        private const val TERMS = 2

        init {
            sIncludes.setIncludes(
                2,
                arrayOf("campaign_view_core"),
                intArrayOf(7),
                intArrayOf(R.layout.campaign_view_core)
            )

            sViewsWithIds.put(R.id.container, 8)
            sViewsWithIds.put(R.id.scroll_anchor, 9)
        }
    }

}
