/*
 * View holder for CampaignAdapter rows; MultiRoleHolder.primary becomes the item view and must be
 * a ConstraintLayout, or construction throws ClassCastException.
 */
package app.social4;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.holder2.MultiRoleHolder;

public final class SocialHeaderHolder extends RecyclerView.ViewHolder {
    public final MultiRoleHolder binding;
    public final CampaignAdapter owner;

    public SocialHeaderHolder(CampaignAdapter campaignAdapter, MultiRoleHolder multiRoleHolder) {
        super((ConstraintLayout) multiRoleHolder.primary);
        this.owner = campaignAdapter;
        this.binding = multiRoleHolder;
    }
}
