/*
 * View binding for a campaign countdown: the timer view itself is the root, and three timer text
 * views beneath it are stored in a fixed order for days, hours and minutes.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.campaign.CampaignTimerTextView;
import com.oblelia.oblelia_mobile_android.widgets.campaign.CampaignTimerView;

public final class CampaignTimerBinding implements ViewBinding {
    public final CampaignTimerView root;

    /**
     * bind() fills this with the view whose id is campaign_timer_days; secondTimer takes hours and
     * thirdTimer takes minutes.
     */
    public final CampaignTimerTextView firstTimer;

    public final CampaignTimerTextView secondTimer;

    public final CampaignTimerTextView thirdTimer;

    public CampaignTimerBinding(@NonNull CampaignTimerView view, @NonNull CampaignTimerTextView campaignTimerTextView,
            @NonNull CampaignTimerTextView campaignTimerTextView2,
            @NonNull CampaignTimerTextView campaignTimerTextView3) {
        this.root = view;
        this.firstTimer = campaignTimerTextView;
        this.secondTimer = campaignTimerTextView2;
        this.thirdTimer = campaignTimerTextView3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is returned as the timer view itself, so a caller adds this one view to a
        // parent.
        return this.root;
    }

    /** Finds the three timer texts of layout campaign_timer, inflated into the timer view. */
    @NonNull
    public static CampaignTimerBinding bind(@NonNull View view) {
        // The passed view is the root itself and must be a CampaignTimerView, or the cast throws;
        // the three ids are searched beneath it.
        return new CampaignTimerBinding((CampaignTimerView) view,
                (CampaignTimerTextView) view.findViewById(com.oblelia.oblelia_mobile_android.R.id.campaign_timer_days),
                (CampaignTimerTextView) view.findViewById(com.oblelia.oblelia_mobile_android.R.id.campaign_timer_hours),
                (CampaignTimerTextView) view.findViewById(com.oblelia.oblelia_mobile_android.R.id.campaign_timer_minutes));
    }
}
