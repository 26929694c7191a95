/*
 * Abstract data-binding base for one campaign item: it carries the bound Campaign, the
 * CampaignsFragment as state and a nested CampaignItemBinding for callbacks, and leaves both
 * setters to a generated subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.campaign.CampaignsFragment;

import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign;

public abstract class CampaignBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultMode = 0;

    public Campaign campaign;

    public CampaignsFragment campaignState;

    @NonNull
    public final CampaignItemBinding callbacks;

    public CampaignBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CampaignItemBinding callbacks) {
        // The 1 tells the base binding to track one observable local field.
        super(bindingComponent, root, 1);
        this.callbacks = callbacks;
    }

    public abstract void setCampaign(@Nullable Campaign Campaign);

    public abstract void setCampaignState(@Nullable CampaignsFragment CampaignState);
}
