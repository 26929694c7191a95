/*
 * Binds a campaign card: a CardView root that includes the campaign_view_core layout as a child
 * binding. Setting the campaign or campaignState stores it, marks a dirty bit and requests a
 * rebind. executeBindings then forwards the changed values to the included binding, and on a full
 * invalidation it attaches the card's click listener. A tap reads both fields at that moment and
 * asks the campaignState fragment to open the campaign's details.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.campaign.CampaignsFragment;
import app.binding.callback.ClickHandler;
import app.binding.callback.ClickListener;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign;

public final class CampaignBindingImpl extends CampaignBinding implements ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Two binding slots: slot 0 is the CardView root, and slot 1 receives the included
        // campaign_view_core binding, which setIncludes places inside slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(
                0,
                new String[]{"campaign_view_core"},
                new int[]{1},
                new int[]{R.layout.campaign_view_core});
    }

    @NonNull
    public final CardView mboundView0;
    @Nullable
    public final ClickListener mCallback1;
    // Bit flags of the bindings that still have to be executed.
    public long mDirtyFlags;

    public CampaignBindingImpl(@NonNull View arg0) {
        this(arg0, androidx.databinding.ViewDataBinding.mapBindings(null, arg0, 2, sIncludes, null));
    }

    // Receives the views of the layout, mapped once by the public constructor.
    private CampaignBindingImpl(View arg0, Object[] bindings) {
        // The included layout's binding from slot 1 becomes the callbacks field that every later
        // step forwards to.
        super(null, arg0, (CampaignItemBinding) bindings[1]);
        // All bits stay set until invalidateAll at the end of the constructor replaces them with
        // the full-rebind bit 8.
        mDirtyFlags = -1L;
        CampaignItemBinding campaignItemBinding = callbacks;
        if (campaignItemBinding != null) {
            // Ties the included binding to this one so it is rebound as part of this binding.
            setContainedBinding(campaignItemBinding);
        }
        CardView arg02 = (CardView) bindings[0];
        mboundView0 = arg02;
        arg02.setTag(null);
        setRootTag(arg0);
        // Click id 1 comes back to onClick, which does not check the id, so any click on the card
        // opens the details.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setCampaign(Campaign campaign) {
        this.campaign = campaign;
        synchronized (this) {
            // Dirty bits: 1 means the included binding changed, 2 the campaign, 4 the
            // campaignState and 8 a full invalidation.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setCampaignState(CampaignsFragment campaignState) {
        this.campaignState = campaignState;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void onClick(int arg0, View arg1) {
        Campaign campaign = this.campaign;
        CampaignsFragment campaignState = this.campaignState;
        // Nothing happens without a campaignState; the campaign is passed on as read and may be
        // null.
        if (campaignState != null) {
            campaignState.openCampaignDetails(campaign);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Campaign campaign = this.campaign;
        CampaignsFragment campaignState = this.campaignState;
        // Mask 10 is bits 2 and 8, and mask 12 is bits 4 and 8. For example, setCampaign alone
        // leaves flags 2, so 2 & 10 pushes the campaign while 2 & 12 is zero and the state is not
        // resent.
        if ((dirtyFlags & 10) != 0) {
            callbacks.setCampaign(campaign);
        }
        if ((dirtyFlags & 12) != 0) {
            callbacks.setCampaignState(campaignState);
        }
        // Only invalidateAll sets bit 8, so the click listener is attached once rather than on
        // each variable change.
        if ((dirtyFlags & 8) != 0) {
            mboundView0.setOnClickListener(mCallback1);
        }
        // The included binding runs its own pass on every call, whatever bits were set here.
        executeBindingsOn(callbacks);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        return callbacks.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        callbacks.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int arg1, Object arg0, int arg2) {
        switch (arg1) {
            case 0:
                return onChangeCallbacks((CampaignItemBinding) arg0, arg2);
            default:
                return false;
        }
    }

    private boolean onChangeCallbacks(CampaignItemBinding arg0, int arg1) {
        // Only the all-properties id 0 marks bit 1; any other id is ignored and reports that
        // nothing needs rebinding.
        if (arg1 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int arg0, @Nullable Object arg1) {
        boolean variableSet = true;
        // Ids 4 and 22 match the ids announced by setCampaign and setCampaignState; any other id
        // returns false and changes nothing.
        if (4 == arg0) {
            setCampaign((Campaign) arg1);
        } else if (22 == arg0) {
            setCampaignState((CampaignsFragment) arg1);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
