/*
 * Binds one campaign card. setCampaign and setViewModel store their object, mark a bit in
 * dirtyFlags and request a rebind, and executeBindings later reads and clears those bits to decide
 * which views to refresh. Bit 1 stands for the campaign, bit 2 for the screen and bit 4 for a full
 * refresh from invalidateAll; for a present campaign, bits 8 and 32 are added during a bind to ask
 * for the two time label strings. Only a campaign change or a full refresh rewrites the views,
 * while the screen is read only when the call-to-action is clicked, through onClick.
 */
package app.binding;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.ClickHandler;
import app.binding.callback.ClickListener;
import app.campaign.CampaignsFragment;
import app.common.utils.StringBuilders;
import app.image.ViewUtils2;

import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign;
import com.oblelia.oblelia_mobile_android.vo.campaign.TimeBox;

public final class CampaignItemBinding extends ViewDataBinding implements ClickHandler {

    public final ImageView iddaaBadge;
    public final ImageView mpBadge;
    public final ImageView belraBexBadge;
    public final AppCompatImageView imageView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    /**
     * Forwards clicks on ctaButton to onClick with id 1; it is attached only during a full
     * refresh.
     */
    public final ClickListener clickListener;
    public final CardView card;

    public final LinearLayout forYouBadge;
    public final AppCompatImageView ctaButton;
    public final TextView primaryTimeView;
    public final TextView primaryTimeTextView;
    public final TextView secondaryTimeView;
    public final TextView secondaryTimeTextView;
    public final LinearLayout countdownLayout;
    public final LinearLayout countdownLayoutAlt;
    /**
     * Pending-change bits, always read and written under this object's lock so a setter and a
     * running bind cannot lose each other's bits.
     */
    public long dirtyFlags;
    public Campaign campaign;
    public CampaignsFragment viewModel;

    public CampaignItemBinding(View view) {
        super(null, view, 0);
        // Collects the layout's tagged views into a 16-slot array; the index used for each field
        // below must match that view's position there, with index 0 the root ConstraintLayout.
        Object[] views = ViewDataBinding.mapBindings(null, view, 16, null, null);
        this.iddaaBadge = (ImageView) views[12];
        this.mpBadge = (ImageView) views[13];
        this.belraBexBadge = (ImageView) views[14];
        this.imageView = (AppCompatImageView) views[1];
        this.subtitleView = (AppCompatTextView) views[3];
        this.titleView = (AppCompatTextView) views[2];
        this.card = (CardView) views[4];
        this.forYouBadge = (LinearLayout) views[15];
        this.primaryTimeView = (TextView) views[7];
        this.primaryTimeTextView = (TextView) views[8];
        this.secondaryTimeView = (TextView) views[10];
        this.secondaryTimeTextView = (TextView) views[11];
        this.countdownLayout = (LinearLayout) views[6];
        this.countdownLayoutAlt = (LinearLayout) views[9];
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with bit 4 alone.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.iddaaBadge.setTag(null);
        this.mpBadge.setTag(null);
        this.belraBexBadge.setTag(null);
        this.imageView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.card.setTag(null);
        this.forYouBadge.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.ctaButton = (AppCompatImageView) views[5];
        this.ctaButton.setTag(null);
        this.primaryTimeView.setTag(null);
        this.primaryTimeTextView.setTag(null);
        this.secondaryTimeView.setTag(null);
        this.secondaryTimeTextView.setTag(null);
        this.countdownLayout.setTag(null);
        this.countdownLayoutAlt.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        // Schedules the first bind with bit 4, which attaches the click listener and fills the
        // views from whatever campaign is set by then.
        invalidateAll();
    }

    /**
     * Stores the campaign, marks bit 1 and announces property 4, the same id setVariable maps to
     * this setter; the views change only when the scheduled bind runs.
     */
    public final void setCampaign(Campaign campaign) {
        this.campaign = campaign;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Marks bit 2, which no mask in executeBindings tests on its own, so this changes no view and
     * only affects what onClick calls later.
     */
    public final void setViewModel(CampaignsFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    /** The outer campaign row hands its screen on under this name. */
    public final void setCampaignState(CampaignsFragment campaignState) {
        setViewModel(campaignState);
    }

    // ClickHandler

    @Override
    public final void onClick(int i, View view) {
        // Reads both fields at click time, so the latest campaign and screen are used; with no
        // screen set the click does nothing, and a null campaign is passed on as is.
        Campaign campaign = this.campaign;
        CampaignsFragment viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.openCampaignDetails(campaign);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the bits and resets them in one locked step, so a setter that runs during this
        // bind leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Campaign campaign = this.campaign;
        // Nonzero when the campaign changed (bit 1) or a full refresh was asked for (bit 4); only
        // then are the campaign's values read.
        long campaignFlags = dirtyFlags & 5L;
        boolean isIddaaBadgeVisible;
        boolean isBelraBexBadgeVisible;
        TimeBox timeBox;
        String imageUrl;
        boolean cardVisible;
        String secondaryTime;
        boolean campaignMissing;
        String primaryTime;
        Spanned subtitle;
        String title;
        int descriptionMaxLines;
        boolean isMpBadgeVisible;
        boolean isShowCountdown;
        boolean isForYouBadgeVisible;
        if (campaignFlags != 0L) {
            boolean isExpanded;
            if (campaign != null) {
                isExpanded = campaign.isExpanded();
                isIddaaBadgeVisible = campaign.getIddaaBadgeVisible();
                isBelraBexBadgeVisible = campaign.getBelraBexBadgeVisible();
                timeBox = campaign.getTimeBox();
                imageUrl = campaign.getImageUrl();
                descriptionMaxLines = campaign.getDescriptionMaxLines();
                isMpBadgeVisible = campaign.getMpBadgeVisible();
                isShowCountdown = campaign.getShowCountdown();
                isForYouBadgeVisible = campaign.getForYouBadgeVisible();
                subtitle = campaign.getSubtitle();
                title = campaign.getTitle();
            } else {
                // With no campaign every view gets an empty or hidden value, except the card
                // itself: isExpanded is false here, so cardVisible comes out true.
                isExpanded = false;
                isIddaaBadgeVisible = false;
                isBelraBexBadgeVisible = false;
                timeBox = null;
                imageUrl = null;
                descriptionMaxLines = 0;
                isMpBadgeVisible = false;
                isShowCountdown = false;
                isForYouBadgeVisible = false;
                subtitle = null;
                title = null;
            }
            campaignMissing = campaign == null;
            // a missing campaign blanks the time labels instead of resolving their string resources
            if (campaignFlags != 0L) {
                // Example: after creation, setCampaign with a campaign gives bits 4|1 = 5, then
                // 5|40 = 45, which holds bits 8 and 32, so both label strings are resolved; with
                // null it becomes 5|80 = 85, which holds neither, and the labels are set to empty
                // strings further down.
                dirtyFlags |= campaignMissing ? 80L : 40L;
            }
            // The card is shown only while the campaign is not expanded.
            cardVisible = !isExpanded;
            if (timeBox != null) {
                secondaryTime = timeBox.getSecondaryTime();
                primaryTime = timeBox.getPrimaryTime();
            } else {
                primaryTime = null;
                secondaryTime = null;
            }
        } else {
            // Neither the campaign nor a full refresh is pending; these defaults are not applied,
            // because the view updates below are guarded by the same mask.
            primaryTime = null;
            descriptionMaxLines = 0;
            isMpBadgeVisible = false;
            isShowCountdown = false;
            isForYouBadgeVisible = false;
            cardVisible = false;
            subtitle = null;
            title = null;
            secondaryTime = null;
            isIddaaBadgeVisible = false;
            isBelraBexBadgeVisible = false;
            timeBox = null;
            imageUrl = null;
            campaignMissing = false;
        }
        String primaryTimeText;
        // The text resource id comes from the time box and is turned into a string through the
        // root view's context.
        if ((dirtyFlags & 8L) != 0L) {
            int primaryTimeTextRes;
            if (timeBox != null) {
                primaryTimeTextRes = timeBox.getPrimaryTimeText();
            } else {
                primaryTimeTextRes = 0;
            }
            primaryTimeText = getRoot().getContext().getString(primaryTimeTextRes);
        } else {
            primaryTimeText = null;
        }
        String secondaryTimeText;
        if ((dirtyFlags & 32L) != 0L) {
            int secondaryTimeTextRes = timeBox != null ? timeBox.getSecondaryTimeText() : 0;
            secondaryTimeText = getRoot().getContext().getString(secondaryTimeTextRes);
        } else {
            secondaryTimeText = null;
        }
        // Same mask as campaignFlags; the bits added above (8, 16, 32, 64) do not overlap it.
        long bindFlags = dirtyFlags & 5L;
        if (bindFlags != 0L) {
            // For a missing campaign the labels become empty strings, so they are cleared instead
            // of keeping the previous campaign's text.
            if (campaignMissing) {
                primaryTimeText = "";
            }
            if (campaignMissing) {
                secondaryTimeText = "";
            }
        } else {
            primaryTimeText = null;
            secondaryTimeText = null;
        }
        if (bindFlags != 0L) {
            // Applied together for a campaign change or a full refresh, so every part of the card
            // reflects the same campaign; both countdown rows follow the same flag.
            ViewUtils2.setVisibleOrGone(this.iddaaBadge, isIddaaBadgeVisible);
            ViewUtils2.setVisibleOrGone(this.mpBadge, isMpBadgeVisible);
            ViewUtils2.setVisibleOrGone(this.belraBexBadge, isBelraBexBadgeVisible);
            ViewUtils2.loadImage(imageUrl, this.imageView);
            this.subtitleView.setMaxLines(descriptionMaxLines);
            StringBuilders.setText(this.subtitleView, subtitle);
            StringBuilders.setText(this.titleView, title);
            ViewUtils2.setVisibleOrGone(this.card, cardVisible);
            ViewUtils2.setVisibleOrGone(this.forYouBadge, isForYouBadgeVisible);
            StringBuilders.setText(this.primaryTimeView, primaryTime);
            StringBuilders.setText(this.primaryTimeTextView, primaryTimeText);
            StringBuilders.setText(this.secondaryTimeView, secondaryTime);
            StringBuilders.setText(this.secondaryTimeTextView, secondaryTimeText);
            ViewUtils2.setVisibleOrGone(this.countdownLayout, isShowCountdown);
            ViewUtils2.setVisibleOrGone(this.countdownLayoutAlt, isShowCountdown);
        }
        // Only a full refresh attaches the listener; because onClick reads the fields at click
        // time, it needs no reattaching when they change.
        if ((dirtyFlags & 4L) != 0L) {
            this.ctaButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds to the bits: bit 4 alone is enough, because both masks
            // that update views (5 and 4) include it.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered for this binding (zero local fields were passed to
        // the superclass), so there is never a field change to act on.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable 4 is the campaign and 22 the screen, the same ids the setters announce; any
        // other id is refused with false.
        if (4 == i) {
            setCampaign((Campaign) obj);
        } else if (22 != i) {
            return false;
        } else {
            setViewModel((CampaignsFragment) obj);
        }
        return true;
    }
}
