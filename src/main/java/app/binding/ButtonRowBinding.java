package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.campaign.CampaignDetailFragment;
import app.campaign.CampaignsFragment;
import app.campaign2.CampaignViewModel;

/**
 * Provides typed access to views in the campaign detail layout (fragment_campaign_detail): the
 * included campaign header, the call-to-action button row and the terms.
 */
public abstract class ButtonRowBinding extends ViewDataBinding {
    public CampaignDetailFragment mItem;

    public CampaignViewModel mVm;

    public CampaignsFragment viewModel;

    public final LinearLayout container;

    public final CampaignItemBinding header;

    public final View divider;

    public final Button button;

    public final AppCompatImageView icon;

    public final TextView label;

    public final TextView terms;

    /** The 2 goes to ViewDataBinding as its local field count: the header and the campaign LiveData. */
    public ButtonRowBinding(DataBindingComponent component, View rootView, LinearLayout container,
            CampaignItemBinding header, View divider, Button button, AppCompatImageView icon, TextView label,
            TextView terms) {
        super(component, rootView, 2);
        this.container = container;
        this.header = header;
        this.divider = divider;
        this.button = button;
        this.icon = icon;
        this.label = label;
        this.terms = terms;
    }

    public abstract void setItem(CampaignDetailFragment item);

    public abstract void setState(CampaignViewModel vm);
}
