/*
 * Holds a CampaignBinding and its ItemOwner, and passes the binding's g view up to the H0_2
 * constructor.
 */
package app.items2;

import androidx.recyclerview.widget.H0_2;

import app.binding.CampaignBinding;

public final class ItemViewHolder extends H0_2 {

    public final ItemOwner owner;
    public final CampaignBinding item;

    public ItemViewHolder(ItemOwner owner, CampaignBinding item) {
        super(item.g);
        this.owner = owner;
        this.item = item;
    }
}
