/*
 * Card that renders one Campaign. setModal stores the campaign and sets every child view's text
 * and visibility from its fields, and the getters and setExpanded later read or change that stored
 * object. init inflates the layout and wires click listeners to the participation toggles, CTA
 * button, public badge and join button. Each render settles three linked choices: join button,
 * joined label or CTA; expanded or collapsed participation; and countdown timer or fallback label.
 */
package com.oblelia.oblelia_mobile_android.widgets.campaign

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.binding.CampaignViewBinding
import app.forgotpassword.DebouncedClickListener
import campaign.BetSlipEventListAdapter
import campaign.BottomSheetFilterClick
import campaign.EventDetailsCompanion
import com.bumptech.glide.Glide
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign

class CampaignView(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {


    var bitmap: Bitmap? = null

    /**
     * Reading this through getCampaignId, getCampaignExpandedState, setExpanded or getCtaLink
     * before the first setModal throws UninitializedPropertyAccessException. The private setter is
     * renamed on the JVM because its default name would clash with the public setModal(Campaign).
     */
    lateinit var modal: Campaign
        @JvmName("storeModal") private set
    private val binding: CampaignViewBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.campaign_view, this, false)
        addView(view)
        binding = CampaignViewBinding.bind(view)


        setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
        cardElevation = resources.getDimension(R.dimen.campaign_pager_elevation)
        radius = resources.getDimension(R.dimen.campaign_pager_radius)

        // Each of these four views gets its own listener instance, built from this card and a
        // distinct index from 0 to 3. The join button gets a DebouncedClickListener instead.
        val viewBinding = getViewBinding()
        viewBinding.collapsedParticipation.setOnClickListener(BottomSheetFilterClick(this, 0))
        viewBinding.expandedParticipation.setOnClickListener(BottomSheetFilterClick(this, 1))
        viewBinding.ctaButton.setOnClickListener(BottomSheetFilterClick(this, 2))
        viewBinding.publicBadge.setOnClickListener(BottomSheetFilterClick(this, 3))

        viewBinding.joinButton.setOnClickListener(DebouncedClickListener(this))

    }


    fun setStateClickListener(listener: EventDetailsCompanion) {

    }

    /**
     * Every call sets all visibilities again. Description and participation text are written only
     * when non-null, so a null value leaves the earlier text in place, hidden.
     */
    fun setModal(modal: Campaign) {
        this.modal = modal

        val img = modal.imageUrl

        // The bitmap goes to a target built from this card, not straight into imageView. Every
        // render starts a new load.
        Glide.with(binding.imageView)
            .asBitmap()
            .load(img)
            .into(BetSlipEventListAdapter(this))

        binding.imageView.clipToOutline = true
        binding.title.text = modal.title

        val gameTypes = modal.gameTypes
        // Each badge shows only when its key is contained in the list: "iddaa", "milli-piyango"
        // and "spor-toto" for the game badges, and "forYou" for the for-you badge.
        binding.iddaaBadge.visibility = when (gameTypes.contains("iddaa")) {
            true -> VISIBLE
            false -> GONE
        }
        binding.milliPiyangoBadge.visibility = when (gameTypes.contains("milli-piyango")) {
            true -> VISIBLE
            false -> GONE
        }
        binding.belraBexBadge.visibility = when (gameTypes.contains("spor-toto")) {
            true -> VISIBLE
            false -> GONE
        }

        val badges = modal.badges
        binding.forYouBadge.visibility = when (badges.contains("forYou")) {
            true -> VISIBLE
            false -> GONE
        }
        binding.publicBadge.visibility = when (modal.isPublic) {
            true -> VISIBLE
            false -> GONE
        }

        val description = modal.description
        // Title and description are each hidden when their own text is null.
        binding.description.visibility = when (description) {
            null -> GONE
            else -> VISIBLE
        }

        binding.title.visibility = when (modal.title) {
            null -> GONE
            else -> VISIBLE
        }
        if (description != null)
            binding.description.text = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)

        val showJoinButton = modal.showJoinButton

        val joinLabel = binding.joinedLabel
        val joinButton = binding.joinButton
        val ctaButton = binding.ctaButton
        // Only one of join button, joined label and CTA can show. If isJoined is true, only the
        // label shows; if false, only the join button shows. Without showJoinButton, the CTA
        // branch decides.
        if (showJoinButton) {
            if (modal.isJoined) {
                joinButton.visibility = GONE
                joinLabel.visibility = VISIBLE
                ctaButton.visibility = GONE
            } else {
                joinButton.visibility = VISIBLE
                joinLabel.visibility = GONE
                ctaButton.visibility = GONE

            }
        } else {
            joinButton.visibility = GONE
            joinLabel.visibility = GONE
            ctaButton.visibility = VISIBLE

            val cta = modal.cta
            // This replaces the VISIBLE set just above: the CTA shows only when cta exists and is
            // enabled. A disabled cta still gets its name and color applied while it is hidden.
            ctaButton.visibility = if (cta == null || !cta.isEnabled) GONE else VISIBLE
            if (cta != null) {

                ctaButton.text = cta.name
                val colorString = cta.color

                // normalize (# varsa temizle)
                var hex = colorString.replace("#", "")

                // short hex desteği (örn: fff → ffffff, abc → aabbcc)
                val normalizedHex = if (hex.length == 3) {
                    "#${hex[0]}${hex[0]}${hex[1]}${hex[1]}${hex[2]}${hex[2]}"
                } else {
                    "#$hex"
                }

                // Both "#abc" and "abc" become "#aabbcc". Longer values get a '#' prefix, and
                // anything parseColor rejects falls back to the fixed literal.
                val color = try {
                    Color.parseColor(normalizedHex)
                } catch (e: Exception) {
                    Color.parseColor("#ff8331")
                }

                val gradientDrawable = GradientDrawable()
                gradientDrawable.cornerRadius =
                    resources.getDimension(R.dimen.campaign_cta_button_radius)
                gradientDrawable.setColor(color)
                ctaButton.background = gradientDrawable
            }
        }

        // With no participationText, all three participation views hide, whatever isExpanded is.
        // With text, the expanded state shows the text and expandedParticipation, and the
        // collapsed state shows only collapsedParticipation.
        val isExpanded = modal.isExpanded
        val participationModalText = modal.participationText
        binding.participationText.visibility =
            if (isExpanded && participationModalText != null) VISIBLE else GONE

        binding.expandedParticipation.visibility =
            if (isExpanded && participationModalText != null) VISIBLE else GONE

        binding.collapsedParticipation.visibility =
            if (isExpanded || participationModalText == null) GONE else VISIBLE

        if (modal.isExpanded) {
            if (participationModalText != null)
                binding.participationText.text = Html.fromHtml(
                    participationModalText,
                    Html.FROM_HTML_MODE_LEGACY
                )
        }


        // seconds is compared directly with TimeUtils.currentTime(), so both need the same unit
        // and epoch. The clamped gap is what the timer splits.
        val timestamp = modal.seconds
        val shouldBeShown = modal.showCountdown
        val countDownTextValue = modal.countDownText

        val currentTimestamp = TimeUtils.currentTime()
        // Once the target time has passed, the difference is held at zero before it is handed to
        // the timer.
        val difference = (timestamp - currentTimestamp).coerceAtLeast(0)

        binding.countdownTimer.setValues(difference)
        binding.countdownTimer.visibility = if (shouldBeShown) VISIBLE else GONE
        // The label is a fallback: it shows only when the countdown is hidden and countDownText is
        // non-empty. Its text is assigned even when it is hidden.
        binding.countDownLabel.visibility =
            if (shouldBeShown || countDownTextValue.isNullOrEmpty()) GONE else VISIBLE
        binding.countDownLabel.text = countDownTextValue
    }

    fun getCampaignId(): Int = modal.id

    fun getViewBinding(): CampaignViewBinding = binding

    fun getCampaignExpandedState(): Boolean = modal.isExpanded

    /** Shows or hides the participation terms. */
    fun setExpanded(expanded: Boolean) {
        // This changes the stored campaign object itself, then runs the whole render again,
        // including a new image load and a fresh countdown.
        modal.isExpanded = expanded
        setModal(modal)
    }

    /** The call-to-action's link, when the campaign has an enabled one. */
    fun getCtaLink(): String? = modal.cta?.takeIf { it.isEnabled }?.link
}
