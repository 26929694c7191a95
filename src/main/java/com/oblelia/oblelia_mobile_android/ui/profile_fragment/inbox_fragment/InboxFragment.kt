/*
 * Shows the detail of a single inbox entry: a campaign when the messageType argument matches the
 * campaign tab, otherwise a message or an announcement. onViewCreated reads the arguments and
 * registers observers on the activity-scoped InboxViewModel. It then binds a campaign passed in
 * the arguments at once, or asks the view model to load it by slug, or loads the message by id.
 * Each observer stores the loaded object and calls updateToolbar and then bindContent, which pick
 * the title, icon and visible view group from messageType.
 */
package com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.MainView
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign
import com.oblelia.oblelia_mobile_android.vo.inbox.InboxMessageContentResponse
import com.oblelia.oblelia_mobile_android.vo.inbox.InboxType
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import app.binding.InboxFragmentBinding
import kotlin.math.max
import app.inbox.InboxViewModel

class InboxFragment : BaseFragment<InboxFragmentBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): InboxFragmentBinding {
        return InboxFragmentBinding.inflate(inflater, container, false)
    }
    val shouldShowBottomNav = false

    /**
     * Must be assigned before viewModel is first read, because the delegate reads it lazily at
     * that moment; if it is unassigned, that read throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so its live data is shared with any other fragment of that
     * activity that requests this view model.
     */
    val viewModel: InboxViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Set from the arguments or from campaignLiveData, and read by bindContent.
     */
    @JvmField
    var campaign: Campaign? = null
    @JvmField
    var inboxMessage: InboxMessageContentResponse? = null
    private var campaignSlug: String? = null
    private var messageId: Int? = null
    private var messageType = 0
    /**
     * Created on first access, so the fragment must be attached to a context by then.
     */
    private val toolbar: FragmentToolbar by lazy { FragmentToolbar(requireContext()) }
    override fun getFilterState()
        = toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, messageType stays 0 and the id and slug stay null.
        arguments?.let {
            campaignSlug = it.getString("ARG_CAMPAIGN_SLUG")
            // Bundle.getInt returns 0 for a missing key, so messageId becomes 0 rather than null
            // whenever arguments exist.
            messageId = it.getInt("ARG_INBOX_MESSAGE_ID")
            messageType = it.getInt("ARG_MESSAGE_TYPE")
            // A missing or non-Campaign value leaves campaign null through the safe cast.
            campaign = it.getSerializable("cn") as? Campaign
        }

        // Observers are registered before any load starts, so a result from the loads below
        // reaches bindContent; null emissions are skipped.
        viewModel.messageContentLiveData
            .observe(viewLifecycleOwner, Observer {
                it?.let {
                    inboxMessage = it
                    updateToolbar()
                    bindContent()
                }
            })

        viewModel.campaignLiveData
            .observe(viewLifecycleOwner, Observer {
                it?.let {
                    campaign = it
                    updateToolbar()
                    bindContent()
                }
            })

        // A campaign already in the arguments is bound directly and the method returns, so no load
        // by slug happens. With neither a campaign nor a slug, nothing is loaded.
        if (messageType == InboxType.KAMPANYALAR.messageType) {
            campaign?.let {
                updateToolbar()
                bindContent()
                return
            }

            campaignSlug?.let {
                viewModel.loadCampaign(it)
            }
        } else if (messageType == InboxType.MESAJLAR.messageType || messageType == InboxType.DUYURULAR.messageType) {
            // For messages and announcements the id is loaded whenever arguments existed,
            // including a 0 from a missing key.
            messageId?.toInt()?.let {
                viewModel.loadInboxMessage(it)
            }
        }
    }

    fun updateToolbar() {
        // The title comes from the object that matches messageType; a missing object or a missing
        // title yields an empty string.
        val title = if (messageType == InboxType.KAMPANYALAR.messageType) {
            campaign?.title
        } else {
            inboxMessage?.title
        }

        toolbar.setTitle(title.orEmpty())
        toolbar.bindToDashboard(activity)
    }

    fun bindContent() {
        // A messageType that matches none of the three tabs binds nothing and leaves both groups
        // as laid out.
        if (messageType == InboxType.KAMPANYALAR.messageType) {
            with(binding) {

                // The icon and the groups below are set even while campaign is still null, before
                // a load completes.
                ivDetailType.setImageDrawable(resources.getDrawable(R.drawable.ic_campaign, null))

                campaign?.let { campaign ->
                    Glide
                        .with(requireContext())
                        .load(campaign.imageUrl)
                        .into(ivCampaignImage)

                    tvCampaignTitle.text = campaign.title
                    tvCampaignSubtitle.text = campaign.subtitle
                    // A null participation text clears the field; otherwise the HTML is rendered
                    // with flags 0.
                    tvEventTitle.text = campaign.participationText?.let { Html.fromHtml(it, 0) }

                    val timeBox = campaign.timeBox
                    // Negative times are clamped to zero, e.g. -3 shows "0" and 12 shows "12".
                    val primaryTimeInt = max(timeBox.primaryTime.toInt(), 0)
                    val primaryTime = primaryTimeInt.toString()
                    tvPrimaryMinutes.text = primaryTime

                    // primaryTimeText is a string resource id resolved here, as is
                    // secondaryTimeText below.
                    val primaryTimeTextRes = getString(timeBox.primaryTimeText)
                    tvPrimaryMinutesText.text = primaryTimeTextRes

                    val secondaryTimeInt = max(timeBox.secondaryTime.toInt(), 0)
                    val secondaryTime = secondaryTimeInt.toString()
                    tvSecondaryMinutes.text = secondaryTime

                    val secondaryTimeTextRes = getString(timeBox.secondaryTimeText)
                    tvSecondaryMinutesText.text = secondaryTimeTextRes

                    val date = TimeUtils.formatFullDate(requireContext(), campaign.startDateInSeconds)
                    tvDate.text = date

                    // The listener captures this campaign; if the host activity is not a MainView,
                    // the click does nothing.
                    btnBetNow.setOnClickListener {
                        requireActivity().run {
                            (this as? MainView)?.navigateToEventDetails(
                                eventSlug = campaign.associatedLink,
                                sportType = campaign.sport,
                                eventId = campaign.associatedEventId.toString(),
                            )
                        }
                    }

                    // All four countdown views follow showCountdown together.
                    tvPrimaryMinutes.isVisible = campaign.showCountdown
                    tvPrimaryMinutesText.isVisible = campaign.showCountdown
                    tvSecondaryMinutes.isVisible = campaign.showCountdown
                    tvSecondaryMinutesText.isVisible = campaign.showCountdown
                }


                groupMessage.isGone = true
                groupCampaign.isVisible = true
            }
        } else if (messageType == InboxType.MESAJLAR.messageType || messageType == InboxType.DUYURULAR.messageType) {
            with(binding) {
                val iconRes = if (messageType == InboxType.MESAJLAR.messageType) {
                    R.drawable.ic_mesaj_default
                } else {
                    R.drawable.ic_duyuru_default
                }

                ivDetailType.setImageDrawable(resources.getDrawable(iconRes, null))

                // With no message loaded yet, the text fields keep their current content while the
                // message group still becomes visible.
                inboxMessage?.let {
                    tvMessageTitle.text = it.title
                    tvMessageContent.text = it.content
                    val date = TimeUtils.formatFullDate(requireContext(), it.createdAt)
                    tvDate.text = date
                }

                groupCampaign.isGone = true
                groupMessage.isVisible = true
            }
        }
    }
}
